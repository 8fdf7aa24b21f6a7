/*
 * Supplies a ViewPager with fragments and page titles from two parallel lists. It uses
 * FragmentStatePagerAdapter, which saves and restores pages as state. Only the fragment list sets
 * the page count. Positions beyond the end of the title list fall back to the default title.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * FragmentStatePagerAdapter分页适配器
 */
public class TitledFragmentAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;

    public TitledFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Out-of-range indexes are ignored. notifyDataSetChanged tells the pager and its observers to
     * query the pages again, including the new title.
     */
    public void updateTitle(int index, String title) {
        if (index >= 0 && index < titles.size()) {
            titles.set(index, title);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment instance itself; the base class calls this only when it
        // needs to create the page.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If the title list is null or the position is past its end, the base PagerAdapter title
        // is returned, which is null.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

}
