/*
 * Shows a ranking of people by a count, fetched from RankPresenter for one of three options chosen
 * by radio buttons. initView binds the views. initData reads an account token and user id from
 * SharedPreferences and the app version name, then requests option 1. Each radio listener tells
 * the parent CustomerListFragment which option was picked and requests that option again. Results
 * arrive in showUserRank, which fills up to three podium slots with a circle-cropped avatar, a
 * masked name and a count, lists any further entries in a RecyclerView, or shows an empty state.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.UserRankBean;

import app.presenter.RankPresenter;
import app.callback.UserRankCallback;
import app.ui.adapter.RankingAdapter;

import java.util.ArrayList;
import java.util.List;

//全国获客数排行榜
public class UserAllRankingFragment extends BaseFragment<RankPresenter> implements UserRankCallback{

    /**
     * View references are filled by initView; initData and showUserRank dereference them, so those
     * methods need this binding to have happened first.
     */
    public TextView titleText,secondNameText;
    /**
     * Static so checkAllRadio can reach it without an instance; it holds the button from whichever
     * view initView bound last.
     */
    public static RadioButton allRankRadio;
    public RadioButton secondRadio,thirdRadio;
    public ImageView secondAvatar,firstAvatar,thirdAvatar,emptyImage;
    public TextView secondCountText,firstNameText,firstCountText,thirdNameText,thirdCountText,emptyText;
    public LinearLayout secondLayout,firstLayout,thirdLayout,rankContentLayout;
    public RecyclerView rankRecyclerView;

    /**
     * Filled by initData; it stays null if the package lookup throws, because the exception is
     * only printed.
     */
    public PackageInfo packageInfo = null;//版本名

    @Override
    public int getLayoutId() {
        // Layout resource whose ids initView looks up; every id below must exist in it or
        // findViewById returns null.
        return R.layout.all_ranking_item;
    }

    @Override
    public void initView(View view) {
        // Plain id-to-field binding with no listeners or data; listeners are attached later in
        // initData.
        titleText = view.findViewById(R.id.allrank_title);
        secondNameText = view.findViewById(R.id.allrank_second_name);
        allRankRadio = view.findViewById(R.id.allrank_all_user);
        secondRadio = view.findViewById(R.id.allrank_second_user);
        thirdRadio = view.findViewById(R.id.allrank_third_user);
        secondAvatar = view.findViewById(R.id.allrank_second_icon);
        firstAvatar = view.findViewById(R.id.allrank_first_icon);
        thirdAvatar = view.findViewById(R.id.allrank_third_icon);
        secondCountText = view.findViewById(R.id.allrank_second_count);
        secondLayout = view.findViewById(R.id.allrank_layout_second);
        firstNameText = view.findViewById(R.id.allrank_first_name);
        firstCountText = view.findViewById(R.id.allrank_first_count);
        firstLayout = view.findViewById(R.id.allrank_layout_first);
        thirdNameText = view.findViewById(R.id.allrank_third_name);
        thirdCountText = view.findViewById(R.id.allrank_third_count);
        thirdLayout = view.findViewById(R.id.allrank_layout_third);
        rankRecyclerView = view.findViewById(R.id.rank_recycler_view);
        emptyImage = view.findViewById(R.id.rank_layout_empty_image);
        emptyText = view.findViewById(R.id.rank_layout_empty_text);
        rankContentLayout = view.findViewById(R.id.user_rank_layout);
    }

    /**
     * Checking the button fires the listener installed in initData only when its state actually
     * changes, so an unchecked button reloads option 1 while an already checked one does nothing.
     */
    public static void checkAllRadio() {
        allRankRadio.setChecked(true);
    }

    @Override
    public void initData() {
        // The version name is sent with every rank request, so it is looked up once here and
        // reused by all three listeners.
        PackageManager pm = getActivity().getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleText.setText("全国获客数排行榜");
        // The listener is attached only further down, so checking the button here triggers no
        // reload; the first request is the explicit call after the preference reads.
        allRankRadio.setChecked(true);
        // The token comes from one preference file and the user id from another, each defaulting
        // to an empty string when nothing is stored.
        SharedPreferences preferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        final String accountToken = preferences.getString("accountToken", "");
        SharedPreferences preferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        // The user id is stored as a string and must hold a decimal integer, because each request
        // passes it through Integer.parseInt, which throws NumberFormatException on the empty
        // default.
        final String userId = preferences1.getString("userId", "");
        // The fifth argument is the option number of the selected radio, 1 here, and matches the
        // number passed to the parent's loadNationalRanking; the other numeric arguments are the
        // same in every call.
        getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),2,1,1,packageInfo.versionName);
        // The token and user id are final locals captured by the listeners, so every later reload
        // reuses the values read once here and does not see later preference changes.
        allRankRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the transition to checked triggers work, so the unchecked events of other
                // buttons are ignored.
                if(isChecked){
                    ((CustomerListFragment)getParentFragment()).loadNationalRanking(1);
                    // The parent fragment is cast to CustomerListFragment first, so this fragment
                    // must be hosted inside one, or the cast throws before any request is made.
                    getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),2,1,1,packageInfo.versionName);
                }
            }
        });

        // Same pattern as the first button, with option 2 passed to both the parent and the
        // presenter.
        secondRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // As above, only the checked transition reloads.
                if(isChecked){
                    ((CustomerListFragment)getParentFragment()).loadNationalRanking(2);
                    getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),2,2,1,packageInfo.versionName);
                }
            }
        });

        // Same pattern again, with option 3.
        thirdRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // As above, only the checked transition reloads.
                if(isChecked){
                    ((CustomerListFragment)getParentFragment()).loadNationalRanking(3);
                    getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),2,3,1,packageInfo.versionName);
                }
            }
        });
    }

    /**
     * Receives the ranking response; only code 200 with a non-null rank list changes the screen,
     * so any other code or a null list leaves the previous content in place.
     */
    @Override
    public void showUserRank(UserRankBean userRankBean) {
        if(userRankBean.getCode() == 200){
            if (userRankBean.getData().getRankList() != null){
                // A non-empty list shows the content and hides the empty state; the size then
                // decides how many podium slots are filled and whether the list below is used.
                if(userRankBean.getData().getRankList().size()>0){
                    rankContentLayout.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.GONE);
                    emptyText.setVisibility(View.GONE);
                    // With one to three entries the RecyclerView is hidden; unused slots become
                    // INVISIBLE rather than GONE, so they still take their space and the filled
                    // slots keep their places. An invisible slot also keeps the texts from an
                    // earlier response.
                    if(userRankBean.getData().getRankList().size() ==1){
                        rankRecyclerView.setVisibility(View.GONE);
                        firstLayout.setVisibility(View.VISIBLE);
                        secondLayout.setVisibility(View.INVISIBLE);
                        thirdLayout.setVisibility(View.INVISIBLE);
                        // Each avatar is loaded through Glide with a CircleCrop transform into its
                        // podium ImageView.
                        RequestBuilder<Drawable> load = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg()).apply(
                                RequestOptions.bitmapTransform(new CircleCrop()));
                        load.into(firstAvatar);
                        // The name is masked by its length: one character is shown whole, two
                        // become the first character plus "*", and more keep the first and last
                        // with one "*" between, so "ABCD" becomes "A*D". An empty name matches no
                        // case, so the slot keeps its previous text.
                        char[] chars0 = userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        if(chars0.length == 1){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                        }
                        if(chars0.length == 2){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (chars0.length > 2){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(0).getSalerName().substring(chars0.length-1));
                        }
                        // The count is followed by "人", so 12 is shown as "12人".
                        firstCountText.setText(userRankBean.getData().getRankList().get(0).getUserCount()+"人");
                    }else if(userRankBean.getData().getRankList().size() ==2){
                        rankRecyclerView.setVisibility(View.GONE);
                        firstLayout.setVisibility(View.VISIBLE);
                        secondLayout.setVisibility(View.VISIBLE);
                        thirdLayout.setVisibility(View.INVISIBLE);
                        RequestBuilder<Drawable> load0 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg()).apply(
                                RequestOptions.bitmapTransform(new CircleCrop()));
                        load0.into(firstAvatar);
                        // Same masking rule as above for the first slot.
                        char[] chars0 = userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        if(chars0.length == 1){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                        }
                        if(chars0.length == 2){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (chars0.length > 2){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(0).getSalerName().substring(chars0.length-1));
                        }
                        firstCountText.setText(userRankBean.getData().getRankList().get(0).getUserCount()+"人");
                        RequestBuilder<Drawable> load1 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(1).getUserImg()).apply(
                                RequestOptions.bitmapTransform(new CircleCrop()));
                        load1.into(secondAvatar);
                        // Same masking rule applied to the second entry.
                        char[] chars1 = userRankBean.getData().getRankList().get(1).getSalerName().toCharArray();
                        if(chars1.length == 1){
                            secondNameText.setText(userRankBean.getData().getRankList().get(1).getSalerName());
                        }
                        if(chars1.length == 2){
                            secondNameText.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*");
                        }
                        if (chars1.length > 2){
                            secondNameText.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(1).getSalerName().substring(chars1.length-1));
                        }
                        secondCountText.setText(userRankBean.getData().getRankList().get(1).getUserCount()+"人");
                    }else if(userRankBean.getData().getRankList().size() ==3){
                        rankRecyclerView.setVisibility(View.GONE);
                        firstLayout.setVisibility(View.VISIBLE);
                        secondLayout.setVisibility(View.VISIBLE);
                        thirdLayout.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> load0 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg()).apply(
                                RequestOptions.bitmapTransform(new CircleCrop()));
                        load0.into(firstAvatar);
                        // Same masking rule for the first slot.
                        char[] chars0 = userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        if(chars0.length == 1){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                        }
                        if(chars0.length == 2){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (chars0.length > 2){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(0).getSalerName().substring(chars0.length-1));
                        }
                        firstCountText.setText(userRankBean.getData().getRankList().get(0).getUserCount()+"人");
                        RequestBuilder<Drawable> load1 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(1).getUserImg()).apply(
                                RequestOptions.bitmapTransform(new CircleCrop()));
                        load1.into(secondAvatar);
                        // Same masking rule for the second slot.
                        char[] chars1 = userRankBean.getData().getRankList().get(1).getSalerName().toCharArray();
                        if(chars1.length == 1){
                            secondNameText.setText(userRankBean.getData().getRankList().get(1).getSalerName());
                        }
                        if(chars1.length == 2){
                            secondNameText.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*");
                        }
                        if (chars1.length > 2){
                            secondNameText.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(1).getSalerName().substring(chars1.length-1));
                        }
                        secondCountText.setText(userRankBean.getData().getRankList().get(1).getUserCount()+"人");
                        RequestBuilder<Drawable> load2 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(2).getUserImg()).apply(
                                RequestOptions.bitmapTransform(new CircleCrop()));
                        load2.into(thirdAvatar);
                        // Same masking rule for the third slot.
                        char[] chars2 = userRankBean.getData().getRankList().get(2).getSalerName().toCharArray();
                        if(chars2.length == 1){
                            thirdNameText.setText(userRankBean.getData().getRankList().get(2).getSalerName());
                        }
                        if(chars2.length == 2){
                            thirdNameText.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*");
                        }
                        if(chars2.length > 2){
                            thirdNameText.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(2).getSalerName().substring(chars2.length-1));
                        }
                        thirdCountText.setText(userRankBean.getData().getRankList().get(2).getUserCount()+"人");
                    }else {
                        firstLayout.setVisibility(View.VISIBLE);
                        secondLayout.setVisibility(View.VISIBLE);
                        thirdLayout.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> load0 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg()).apply(
                                RequestOptions.bitmapTransform(new CircleCrop()));
                        load0.into(firstAvatar);
                        // Same masking rule for the first slot.
                        char[] chars0 = userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        if(chars0.length == 1){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                        }
                        if(chars0.length == 2){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (chars0.length > 2){
                            firstNameText.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(0).getSalerName().substring(chars0.length-1));
                        }
                        firstCountText.setText(userRankBean.getData().getRankList().get(0).getUserCount()+"人");
                        RequestBuilder<Drawable> load1 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(1).getUserImg()).apply(
                                RequestOptions.bitmapTransform(new CircleCrop()));
                        load1.into(secondAvatar);
                        // Same masking rule for the second slot.
                        char[] chars1 = userRankBean.getData().getRankList().get(1).getSalerName().toCharArray();
                        if(chars1.length == 1){
                            secondNameText.setText(userRankBean.getData().getRankList().get(1).getSalerName());
                        }
                        if(chars1.length == 2){
                            secondNameText.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*");
                        }
                        if (chars1.length > 2){
                            secondNameText.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(1).getSalerName().substring(chars1.length-1));
                        }
                        secondCountText.setText(userRankBean.getData().getRankList().get(1).getUserCount()+"人");
                        RequestBuilder<Drawable> load2 = Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(2).getUserImg()).apply(
                                RequestOptions.bitmapTransform(new CircleCrop()));
                        load2.into(thirdAvatar);
                        // Same masking rule for the third slot.
                        char[] chars2 = userRankBean.getData().getRankList().get(2).getSalerName().toCharArray();
                        if(chars2.length == 1){
                            thirdNameText.setText(userRankBean.getData().getRankList().get(2).getSalerName());
                        }
                        if(chars2.length == 2){
                            thirdNameText.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*");
                        }
                        if(chars2.length > 2){
                            thirdNameText.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(2).getSalerName().substring(chars2.length-1));
                        }
                        thirdCountText.setText(userRankBean.getData().getRankList().get(2).getUserCount()+"人");
                        // Only this branch makes the list visible; the smaller cases hide it
                        // again, so switching options never leaves an old list showing under a
                        // short podium.
                        rankRecyclerView.setVisibility(View.VISIBLE);
                        //前三名以外的条目交给列表显示
                        List<UserRankBean.DataBean.RankListBean> rankListBeans = userRankBean.getData().getRankList();
                        // Entries from index 3 onward are copied into a new list, so 7 entries
                        // give the list rows for indexes 3 to 6, four rows in all.
                        List<UserRankBean.DataBean.RankListBean> beans = new ArrayList<>();
                        for (int j = 3; j < rankListBeans.size(); j++) {
                            beans.add(rankListBeans.get(j));
                        }
                        // A new adapter is built for each response and replaces the previous one
                        // rather than updating it.
                        RankingAdapter rankingAdapter = new RankingAdapter(getActivity(),beans);
                        rankRecyclerView.setAdapter(rankingAdapter);
                        // A new vertical LinearLayoutManager is also set on every response with
                        // more than three entries.
                        rankRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                }else{
                    // An empty list hides both the podium area and the list and shows the empty
                    // image and text instead.
                    rankRecyclerView.setVisibility(View.GONE);
                    rankContentLayout.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public RankPresenter createPresenter() {
        // Supplies the RankPresenter behind getPresenter(), whose loadUserRank calls are made in
        // initData and the radio listeners.
        return new RankPresenter();
    }
}
