/*
 * Forwards each activity result to every fragment, so that results reach nested fragments as well
 * as top-level ones.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class MyBaseFragmentActivity extends FragmentActivity {

    /**
     * 递归分发onActivityResult给Fragment及其子Fragment
     *
     * @param fragment    当前Fragment
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        data
     */
    public final void dispatchResultToFragments(Fragment fragment, int requestCode,
                                                int resultCode, Intent data) {
        //执行当前Fragment的onActivityResult
        fragment.onActivityResult(requestCode, resultCode, data);
        //找出子Fragment
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        //遍历找到的子Fragment
        if (childFragments == null) {
            // A null child list ends the recursion for this branch.
            return;
        }
        // Depth-first order: a parent receives the result before its children, and null entries
        // are skipped.
        for (Fragment childFragment : childFragments) {
            if (childFragment == null) {
                continue;
            }
            //递归到最底层的Fragment
            dispatchResultToFragments(childFragment, requestCode, resultCode, data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each top-level fragment of the support manager receives the result through
        // dispatchResultToFragments. The fragment list is fetched again on each pass.
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            Fragment fragment = fragmentManager.getFragments().get(i);
            if (fragment == null) {
                continue;
            }
            dispatchResultToFragments(fragment, requestCode, resultCode, data);
        }
    }
}
