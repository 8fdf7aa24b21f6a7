/*
 * Shows the stored user's avatar, name, customer count, new count and rank above a tab strip of
 * two ranking pages. initData reads the app version, asks the presenter for the insurer ranking,
 * and then wires the ViewPager and the TabLayout. Each page selection calls that page fragment's
 * static method and requests the matching ranking again, with type 1 for the insurer ranking and 2
 * for the national one. Both requests answer through showUserRank, so the header shows whichever
 * response arrives last.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.UserRankBean;

import app.callback.UserRankCallback;
import app.presenter.RankPresenter;

import java.util.ArrayList;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

/**
 * 获客榜: my own customer-acquisition figures above two ranking tabs, the insurer ranking
 * (UserBaoRankingFragment) and the national ranking (UserAllRankingFragment).
 */
public class CustomerListFragment extends BaseFragment<RankPresenter> implements UserRankCallback {

    public ImageView avatarView;
    public TextView nameText;
    public TextView customerCountText;
    public TextView newCountText;
    public TextView rankText;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Tab titles by page index; they must stay in the same order as the entries added to
     * fragments.
     */
    public String[] titles = new String[]{"保司榜", "全国榜"};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * This stays null if the version lookup fails. Both load methods read versionName from it, so
     * the lookup in initData must run before any request.
     */
    public PackageInfo packageInfo = null;

    @Override
    public RankPresenter createPresenter() {
        return new RankPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_list;
    }

    @Override
    public void initView(View view) {
        avatarView = view.findViewById(R.id.user_avatar);
        nameText = view.findViewById(R.id.user_nickname);
        customerCountText = view.findViewById(R.id.trade_count);
        newCountText = view.findViewById(R.id.new_count);
        rankText = view.findViewById(R.id.rank);
        tabLayout = view.findViewById(R.id.carry_forward_nav);
        viewPager = view.findViewById(R.id.carry_forward_viewpager);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tab 0 (insurer ranking) is shown first.
        loadInsuranceRanking(1);

        fragments.add(new UserBaoRankingFragment());
        fragments.add(new UserAllRankingFragment());
        // The two page fragments are created once, just above, and getItem only returns them by
        // index.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int i) {
                return titles[i];
            }
        });
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, which is why titles
        // and fragments must line up.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is the insurer list and page 1 the national list, matching the order they
                // were added. Every switch sends rankStatus 1, whatever was chosen before.
                if (i == 0) {
                    UserBaoRankingFragment.checkFirstTab();
                    loadInsuranceRanking(1);
                } else {
                    UserAllRankingFragment.checkAllRadio();
                    loadNationalRanking(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * My figures in the national customer ranking for the given period.
     */
    public void loadNationalRanking(int rankStatus) {
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // The userId preference must hold a decimal integer, or Integer.parseInt throws
        // NumberFormatException. The argument 2 selects the national ranking, where
        // loadInsuranceRanking sends 1.
        getPresenter().loadUserRank(getActivity(), accountToken, Integer.parseInt(userId), 2, rankStatus, 1, packageInfo.versionName);
    }

    /**
     * My figures in the insurer customer ranking for the given period.
     */
    public void loadInsuranceRanking(int rankStatus) {
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // This is the same request as loadNationalRanking, except for ranking type 1.
        getPresenter().loadUserRank(getActivity(), accountToken, Integer.parseInt(userId), 1, rankStatus, 1, packageInfo.versionName);
    }

    @Override
    public void showUserRank(UserRankBean userRankBean) {
        // Any other code, or missing data, leaves the header as it was.
        if (userRankBean.getCode() == 200 && userRankBean.getData() != null) {
            Glide.with(getActivity()).load(userRankBean.getData().getUserImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(avatarView);
            nameText.setText(userRankBean.getData().getUserName());
            // When both counts are zero, dashes are shown instead of 0; if only one is zero, both
            // are shown as numbers.
            if (userRankBean.getData().getAmountNum() == 0 && userRankBean.getData().getTradeNum() == 0) {
                customerCountText.setText("获客数：---人");
                newCountText.setText("新增数：---人");
            } else {
                customerCountText.setText("获客数：" + userRankBean.getData().getAmountNum() + "人");
                newCountText.setText("新增数：" + userRankBean.getData().getTradeNum() + "人");
            }
            // Rank 0 means the user is not ranked and shows 未上榜; a rank of 12 shows "12".
            if (userRankBean.getData().getRank() == 0) {
                rankText.setText("未上榜");
            } else {
                rankText.setText(userRankBean.getData().getRank() + "");
            }
        }
    }
}
