/*
 * Shows the nationwide trade-count ranking. initView binds the podium, list and empty-state views.
 * initData reads the account token and user id from shared preferences and asks the RankPresenter
 * for ranking data, which comes back through showUserRank. Three radio tabs each reload the
 * ranking with a different fourth argument (1, 2 or 3) and pass the same number to the parent
 * TransactionListFragment's loadCompletedPage. showUserRank puts the first three entries on podium
 * slots with masked names and round avatars, and hands any entries past the third to a RankAdapter
 * in the RecyclerView.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.UserRankBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.callback.UserRankCallback;
import app.presenter.RankPresenter;
import app.ui.adapter.RankAdapter;

import java.util.ArrayList;
import java.util.List;

// 全部成交数（全国）
public class CinchAllFragment extends BaseFragment<RankPresenter> implements UserRankCallback {


    public TextView titleText;
    /**
     * Static so checkAllTab can reach it without an instance; it holds the button from whichever
     * instance last ran initView.
     */
    public static RadioButton radioAll;
    public RadioButton radioSecond;
    public RadioButton radioThird;
    /**
     * Podium slot views for ranks one to three; showUserRank fills them from list indices 0, 1 and
     * 2.
     */
    public ImageView avatarFirst;
    public ImageView avatarSecond;
    public ImageView avatarThird;
    public TextView nameFirst;
    public TextView nameSecond;
    public TextView nameThird;
    public LinearLayout layoutFirst;
    public LinearLayout layoutSecond;
    public LinearLayout layoutThird;
    public RecyclerView rankRecycler;
    public TextView tradeCountFirst;
    public TextView tradeCountSecond;
    public TextView tradeCountThird;
    // 缺省页面的图标
    public ImageView emptyImage;
    // 缺省页面的文字
    public TextView emptyText;
    /**
     * Shown when the ranking has at least one entry, and hidden together with the list when the
     * ranking is empty.
     */
    public LinearLayout rankContent;
    /**
     * Set in initData, and its versionName is sent with every ranking request.
     */
    public PackageInfo packageInfo = null;

    /**
     * If the tab was not already checked, checking it fires its listener, which loads parent page
     * 1 and reloads the ranking. It needs initView to have run so radioAll is set, and it needs
     * initData so the listener exists.
     */
    public static void checkAllTab() {
        radioAll.setChecked(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cinch_all_fragment;
    }

    @Override
    public RankPresenter createPresenter() {
        return new RankPresenter();
    }

    @Override
    public void initView(View view) {
        titleText = view.findViewById(R.id.cinch_title);
        nameFirst = view.findViewById(R.id.rank_icon_first_name);
        tradeCountFirst = view.findViewById(R.id.rank_icon_first_quantity);
        layoutFirst = view.findViewById(R.id.rank_icon_first);
        nameSecond = view.findViewById(R.id.rank_icon_second_name);
        tradeCountSecond = view.findViewById(R.id.rank_icon_second_quantity);
        layoutSecond = view.findViewById(R.id.rank_icon_second);
        nameThird = view.findViewById(R.id.rank_icon_third_name);
        tradeCountThird = view.findViewById(R.id.rank_icon_third_quantity);
        layoutThird = view.findViewById(R.id.rank_icon_third);
        radioAll = view.findViewById(R.id.cinch_radio_all);
        radioSecond = view.findViewById(R.id.cinch_radio_second);
        radioThird = view.findViewById(R.id.cinch_radio_third);
        rankRecycler = view.findViewById(R.id.rank_list);
        avatarFirst = view.findViewById(R.id.rank_avatar_first);
        avatarSecond = view.findViewById(R.id.rank_avatar_second);
        avatarThird = view.findViewById(R.id.rank_avatar_third);
        emptyImage = view.findViewById(R.id.rank_empty_image);
        emptyText = view.findViewById(R.id.rank_empty_text);
        rankContent = view.findViewById(R.id.rank_content);
    }

    @Override
    public void initData() {
        // A failed lookup is only printed and leaves packageInfo null.
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleText.setText("全国成交数排行榜");
        // The first tab is checked before any listener is attached, so this does not fire a
        // reload; the request below is the only initial load.
        radioAll.setChecked(true);

        // The token and the user id come from two separate preference files, and both default to
        // an empty string when absent.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sharedPreferences.getString("accountToken", "");
        SharedPreferences userId1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = userId1.getString("userId", "");
        // The second, third and fifth values stay the same on every call in this class; only the
        // fourth argument changes, matching the selected tab.
        getPresenter().loadUserRank(getActivity(), accountToken, Integer.parseInt(userId), 2, 1, 2, packageInfo.versionName);

        // The listeners capture accountToken and userId as read once above, so a later change in
        // preferences is not seen until initData runs again.
        radioAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener also fires when a button is unchecked, with isChecked false; this
                // guard makes only the newly checked tab load data.
                if (isChecked) {
                    ((TransactionListFragment) getParentFragment()).loadCompletedPage(1);
                    getPresenter().loadUserRank(getActivity(), accountToken, Integer.parseInt(userId), 2, 1, 2, packageInfo.versionName);
                }
            }
        });

        radioSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ((TransactionListFragment) getParentFragment()).loadCompletedPage(2);
                    getPresenter().loadUserRank(getActivity(), accountToken, Integer.parseInt(userId), 2, 2, 2, packageInfo.versionName);
                }
            }
        });

        radioThird.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ((TransactionListFragment) getParentFragment()).loadCompletedPage(3);
                    getPresenter().loadUserRank(getActivity(), accountToken, Integer.parseInt(userId), 2, 3, 2, packageInfo.versionName);
                }
            }
        });

    }

    @Override
    public void showUserRank(UserRankBean userRankBean) {
        // A response with any other code, or with a null list, changes nothing, so the previous
        // content stays on screen.
        if (userRankBean.getCode() == 200 && userRankBean.getData().getRankList() != null) {
            if (userRankBean.getData().getRankList().size() > 0) {
                rankContent.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                // With one to three entries the list is hidden, and unused podium slots are
                // INVISIBLE rather than GONE, so the filled slots keep their positions in the
                // layout.
                if (userRankBean.getData().getRankList().size() == 1) {
                    rankRecycler.setVisibility(View.GONE);
                    layoutFirst.setVisibility(View.VISIBLE);
                    layoutSecond.setVisibility(View.INVISIBLE);
                    layoutThird.setVisibility(View.INVISIBLE);
                    // Glide loads the avatar asynchronously, and CircleCrop renders it as a
                    // circle.
                    RequestBuilder<Drawable> request = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg());
                    request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    request.into(avatarFirst);
                    // Names are masked by UTF-16 length. One char shows as is. Two keep the first
                    // char plus "*". More keep the first and last with one "*" between, so "ABCD"
                    // becomes "A*D". An empty name matches no branch and leaves the previous text.
                    char[] chars = userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                    if (chars.length == 1) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                    }
                    if (chars.length == 2) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0, 1) + "*");
                    }
                    if (chars.length > 2) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0, 1) + "*" + userRankBean.getData().getRankList().get(0).getSalerName().substring(chars.length - 1));
                    }
                    // The count is shown with the 单 suffix, so 12 becomes "12单".
                    tradeCountFirst.setText(userRankBean.getData().getRankList().get(0).getTradeNum() + "单");
                } else if (userRankBean.getData().getRankList().size() == 2) {
                    rankRecycler.setVisibility(View.GONE);
                    layoutFirst.setVisibility(View.VISIBLE);
                    layoutSecond.setVisibility(View.VISIBLE);
                    layoutThird.setVisibility(View.INVISIBLE);
                    RequestBuilder<Drawable> request = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg());
                    request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    request.into(avatarFirst);
                    char[] chars = userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                    if (chars.length == 1) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                    }
                    if (chars.length == 2) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0, 1) + "*");
                    }
                    if (chars.length > 2) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0, 1) + "*" + userRankBean.getData().getRankList().get(0).getSalerName().substring(chars.length - 1));
                    }
                    tradeCountFirst.setText(userRankBean.getData().getRankList().get(0).getTradeNum() + "单");
                    RequestBuilder<Drawable> request1 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(1).getUserImg());
                    request1.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    request1.into(avatarSecond);
                    char[] chars1 = userRankBean.getData().getRankList().get(1).getSalerName().toCharArray();
                    if (chars1.length == 1) {
                        nameSecond.setText(userRankBean.getData().getRankList().get(1).getSalerName());
                    }
                    if (chars1.length == 2) {
                        nameSecond.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0, 1) + "*");
                    }
                    if (chars1.length > 2) {
                        nameSecond.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0, 1) + "*" + userRankBean.getData().getRankList().get(1).getSalerName().substring(chars1.length - 1));
                    }
                    tradeCountSecond.setText(userRankBean.getData().getRankList().get(1).getTradeNum() + "单");
                } else if (userRankBean.getData().getRankList().size() == 3) {
                    rankRecycler.setVisibility(View.GONE);
                    layoutFirst.setVisibility(View.VISIBLE);
                    layoutSecond.setVisibility(View.VISIBLE);
                    layoutThird.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> request = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg());
                    request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    request.into(avatarFirst);
                    char[] chars = userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                    if (chars.length == 1) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                    }
                    if (chars.length == 2) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0, 1) + "*");
                    }
                    if (chars.length > 2) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0, 1) + "*" + userRankBean.getData().getRankList().get(0).getSalerName().substring(chars.length - 1));
                    }
                    tradeCountFirst.setText(userRankBean.getData().getRankList().get(0).getTradeNum() + "单");
                    RequestBuilder<Drawable> request1 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(1).getUserImg());
                    request1.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    request1.into(avatarSecond);
                    char[] chars1 = userRankBean.getData().getRankList().get(1).getSalerName().toCharArray();
                    if (chars1.length == 1) {
                        nameSecond.setText(userRankBean.getData().getRankList().get(1).getSalerName());
                    }
                    if (chars1.length == 2) {
                        nameSecond.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0, 1) + "*");
                    }
                    if (chars1.length > 2) {
                        nameSecond.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0, 1) + "*" + userRankBean.getData().getRankList().get(1).getSalerName().substring(chars1.length - 1));
                    }
                    tradeCountSecond.setText(userRankBean.getData().getRankList().get(1).getTradeNum() + "单");
                    RequestBuilder<Drawable> request2 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(2).getUserImg());
                    request2.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    request2.into(avatarThird);
                    char[] chars2 = userRankBean.getData().getRankList().get(2).getSalerName().toCharArray();
                    if (chars2.length == 1) {
                        nameThird.setText(userRankBean.getData().getRankList().get(2).getSalerName());
                    }
                    if (chars2.length == 2) {
                        nameThird.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0, 1) + "*");
                    }
                    if (chars2.length > 2) {
                        nameThird.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0, 1) + "*" + userRankBean.getData().getRankList().get(2).getSalerName().substring(chars2.length - 1));
                    }
                    tradeCountThird.setText(userRankBean.getData().getRankList().get(2).getTradeNum() + "单");
                } else {
                    layoutFirst.setVisibility(View.VISIBLE);
                    layoutSecond.setVisibility(View.VISIBLE);
                    layoutThird.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> request = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg());
                    request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    request.into(avatarFirst);
                    char[] chars = userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                    if (chars.length == 1) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                    }
                    if (chars.length == 2) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0, 1) + "*");
                    }
                    if (chars.length > 2) {
                        nameFirst.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0, 1) + "*" + userRankBean.getData().getRankList().get(0).getSalerName().substring(chars.length - 1));
                    }
                    tradeCountFirst.setText(userRankBean.getData().getRankList().get(0).getTradeNum() + "单");
                    RequestBuilder<Drawable> request1 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(1).getUserImg());
                    request1.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    request1.into(avatarSecond);
                    char[] chars1 = userRankBean.getData().getRankList().get(1).getSalerName().toCharArray();
                    if (chars1.length == 1) {
                        nameSecond.setText(userRankBean.getData().getRankList().get(1).getSalerName());
                    }
                    if (chars1.length == 2) {
                        nameSecond.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0, 1) + "*");
                    }
                    if (chars1.length > 2) {
                        nameSecond.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0, 1) + "*" + userRankBean.getData().getRankList().get(1).getSalerName().substring(chars1.length - 1));
                    }
                    tradeCountSecond.setText(userRankBean.getData().getRankList().get(1).getTradeNum() + "单");
                    RequestBuilder<Drawable> request2 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(2).getUserImg());
                    request2.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    request2.into(avatarThird);
                    char[] chars2 = userRankBean.getData().getRankList().get(2).getSalerName().toCharArray();
                    if (chars2.length == 1) {
                        nameThird.setText(userRankBean.getData().getRankList().get(2).getSalerName());
                    }
                    if (chars2.length == 2) {
                        nameThird.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0, 1) + "*");
                    }
                    if (chars2.length > 2) {
                        nameThird.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0, 1) + "*" + userRankBean.getData().getRankList().get(2).getSalerName().substring(chars2.length - 1));
                    }
                    tradeCountThird.setText(userRankBean.getData().getRankList().get(2).getTradeNum() + "单");
                    // Unlike the smaller cases, the list is made visible here to hold ranks four
                    // onward.
                    rankRecycler.setVisibility(View.VISIBLE);
                    List<UserRankBean.DataBean.RankListBean> rankListBeans = userRankBean.getData().getRankList();
                    List<UserRankBean.DataBean.RankListBean> rankListBeanList = new ArrayList<>();
                    // The loop starts at index 3 because indices 0 to 2 are already on the podium;
                    // with 5 entries the adapter gets indices 3 and 4.
                    for (int i = 3; i < rankListBeans.size(); i++) {
                        UserRankBean.DataBean.RankListBean rankListBean = rankListBeans.get(i);
                        rankListBeanList.add(rankListBean);
                    }
                    // Each response sets a new adapter and layout manager, replacing whatever the
                    // previous tab showed.
                    RankAdapter rankAdapter = new RankAdapter(getActivity(), rankListBeanList);
                    rankRecycler.setAdapter(rankAdapter);
                    rankRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
            } else {
                // A code-200 response with an empty list hides the podium and the list and shows
                // the empty-state icon and text.
                rankRecycler.setVisibility(View.GONE);
                rankContent.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }
        }
    }
}
