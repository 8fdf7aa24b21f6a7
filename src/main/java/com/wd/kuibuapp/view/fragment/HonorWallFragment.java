/*
 * Shows the user's glory images in a grid. initData reads the stored account token and user id and
 * asks UserPresenter for the user's profile, and the result comes back later through
 * showUserMessage. That callback does one of two things. With code 1000 it signs the user out and
 * opens LoginActivity. Otherwise it splits the comma-separated gloryImg string into URLs and shows
 * them two per row. An empty or missing gloryImg swaps the grid for the empty-state image and
 * text, so the three views looked up in initView must exist before the callback runs.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.view.activity.LoginActivity;

import app.callback.MessageCallback;
import app.presenter.UserPresenter;
import app.ui.adapter.ImageListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HonorWallFragment extends BaseFragment<UserPresenter> implements MessageCallback {
    public RecyclerView recyclerView;
    /**
     * Backing list for the grid adapter; showUserMessage appends parsed URLs to it.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Set in initData; its versionName is sent with the profile request.
     */
    public PackageInfo packageInfo = null;
    public ImageView emptyImage;
    public TextView emptyText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_honor_wall;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyText = view.findViewById(R.id.empty_text);
    }

    @Override
    public void initData() {
        // Reads this app's own package info to get the version name for the request; a lookup
        // failure is only printed.
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both the token and the user id default to an empty string when nothing has been stored.
        SharedPreferences verification = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = verification.getString("accountToken", "");
        SharedPreferences spuserId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = spuserId.getString("userId", "");
        getPresenter().loadUserMessage(getActivity(), accountToken, userId, packageInfo.versionName, "android");
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    public void showUserMessage(UserMessageBean userMessageBean) {
        // Only codes 200 and 1000 are handled; any other code leaves the views as they are.
        if (userMessageBean.getCode() == 200 || userMessageBean.getCode() == 1000) {
            // Code 1000, or a 200 with no data, skips rendering. Only 1000 goes on to sign out, so
            // a 200 with null data changes nothing.
            if (userMessageBean.getCode() == 1000 || userMessageBean.getData() == null) {
                if (userMessageBean.getCode() == 1000) {
                    // Code 1000 clears the stored token, openId, unionId and userId, and resets
                    // isscare to "0" and the success flag, so the app is left logged out.
                    SharedPreferences verification = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                    verification.edit().putString("accountToken", "").commit();
                    SharedPreferences verification1 = getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE);
                    verification1.edit().putString("openId", "").commit();
                    SharedPreferences verification2 = getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE);
                    verification2.edit().putString("unionId", "").commit();
                    SharedPreferences verification3 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                    verification3.edit().putString("userId", "").commit();
                    SharedPreferences verification4 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                    verification4.edit().putString("isscare", "0").commit();
                    //记录极光登录是否成功
                    SharedPreferences verification5 = getActivity().getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
                    verification5.edit().putString("success", "").commit();
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                    // Back cannot return to this screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            } else {
                String gloryImg = userMessageBean.getData().getUserInfo().getGloryImg();
                // A null or empty gloryImg shows the empty state instead of the grid.
                if (gloryImg == null || gloryImg.equals("")) {
                    recyclerView.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.GONE);
                    emptyText.setVisibility(View.GONE);
                    // Example: "a.png,b.png" gives two URLs and "a.png" gives one. String.split
                    // drops trailing empty pieces, so "a.png," also gives one.
                    if (gloryImg.contains(",")) {
                        String gloryImg2[] = gloryImg.split(",");
                        for (String url : gloryImg2) {
                            imageUrls.add(url);
                        }
                    } else {
                        imageUrls.add(gloryImg);
                    }
                    // A new adapter is built on each callback over the same imageUrls list, laid
                    // out as a grid two cells wide.
                    ImageListAdapter imageListAdapter = new ImageListAdapter(getActivity(), imageUrls);
                    recyclerView.setAdapter(imageListAdapter);
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                }
            }
        }
    }

    /**
     * Required by MessageCallback; this screen ignores comment messages.
     */
    @Override
    public void showCommentMessage(CommentMessageBean commentMessageBean) {

    }
}
