/*
 * Shows a ranking of acquired-customer counts, refreshed whenever one of three radio tabs is
 * chosen. initView binds the layout's views to the public fields, and initData and showUserRank
 * depend on those bindings, so initView has to run before either of them. initData reads a token
 * and a user id from SharedPreferences and asks the RankPresenter for the first tab. Each tab's
 * listener asks again and tells the parent CustomerListFragment which tab is selected. The
 * presenter returns a UserRankBean through showUserRank, which puts up to three entries in the
 * podium layouts and any further entries in the RecyclerView.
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
import app.ui.adapter.RankingAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserBaoRankingFragment extends BaseFragment<RankPresenter> implements UserRankCallback {

    public TextView tvSecondName;
    public TextView tvTitle;
    /**
     * Static so that checkFirstTab can reach it without an instance, which means it holds the
     * button from whichever instance last ran initView.
     */
    public static RadioButton rbRankOne;
    public RadioButton rbRankTwo;
    public RadioButton rbRankThree;
    public ImageView ivSecondAvatar;
    public ImageView ivFirstAvatar;
    public ImageView ivThirdAvatar;
    public TextView tvSecondCount;
    public LinearLayout layoutSecond;
    public TextView tvFirstName;
    public TextView tvFirstCount;
    public LinearLayout layoutFirst;
    public TextView tvThirdName;
    public TextView tvThirdCount;
    public LinearLayout layoutThird;
    public RecyclerView rvRanking;
    public ImageView ivEmpty;
    public TextView tvEmpty;
    public LinearLayout layoutContent;
    /**
     * Filled in initData, and its versionName is passed with every ranking request.
     */
    public PackageInfo packageInfo=null;

    /**
     * Selects the first tab from outside the fragment. If that button was not already checked, its
     * listener fires and the first tab is loaded again.
     */
    public static void checkFirstTab(){
        rbRankOne.setChecked(true);
    }

    /**
     * Only a response with code 200 and a non-null rank list changes the screen. Any other
     * response leaves the previous contents shown. An empty list shows the empty-state image and
     * text. Lists of one, two or three entries fill that many podium slots and hide the list.
     * Longer lists also put entries from index 3 onward in the RecyclerView.
     */
    @Override
    public void showUserRank(UserRankBean userRankBean) {
        if (userRankBean.getCode()==200){
            if (userRankBean.getData().getRankList()!=null){
                // Both ranking views and the empty-state views are toggled in either branch, so a
                // non-empty result that follows an empty one makes the content visible again.
                if (userRankBean.getData().getRankList().size()>0){
                    layoutContent.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.GONE);
                    // Only entry 0 exists here. The second and third layouts are set INVISIBLE,
                    // not GONE, so they still take up their space and the first slot keeps its
                    // place in the layout.
                    if (userRankBean.getData().getRankList().size()==1){
                        rvRanking.setVisibility(View.GONE);
                        layoutFirst.setVisibility(View.VISIBLE);
                        layoutSecond.setVisibility(View.INVISIBLE);
                        layoutThird.setVisibility(View.INVISIBLE);
                        // Glide loads the avatar with the activity as its lifecycle owner. The
                        // CircleCrop options are applied before into(), because into() starts the
                        // request with whatever options the builder holds at that point.
                        RequestBuilder<Drawable> builder=Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg());
                        builder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        builder.into(ivFirstAvatar);
                        // Mask the name: keep only the first (and, for longer names, the last) character
                        char[] arrName=userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        // The three checks exclude each other by length. For example, "A" stays
                        // "A", "AB" becomes "A*", and "ABCD" becomes "A*D", which is the first and
                        // last characters with a single star between them. An empty name matches
                        // none of the checks, so the TextView keeps its earlier text.
                        if (arrName.length==1){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                        }
                        if (arrName.length==2){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (arrName.length>2){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(0).getSalerName().substring(arrName.length-1));
                        }
                        // The count is shown with the suffix "人" appended.
                        tvFirstCount.setText(userRankBean.getData().getRankList().get(0).getUserCount()+"人");
                    }else if (userRankBean.getData().getRankList().size()==2){
                        rvRanking.setVisibility(View.GONE);
                        layoutFirst.setVisibility(View.VISIBLE);
                        layoutSecond.setVisibility(View.VISIBLE);
                        layoutThird.setVisibility(View.INVISIBLE);
                        RequestBuilder<Drawable> builder=Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg());
                        builder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        builder.into(ivFirstAvatar);
                        char[] arrFirstName=userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        if (arrFirstName.length==1){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                        }
                        if (arrFirstName.length==2){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (arrFirstName.length>2){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(0).getSalerName().substring(arrFirstName.length-1));
                        }
                        tvFirstCount.setText(userRankBean.getData().getRankList().get(0).getUserCount()+"人");

                        // The second slot is filled the same way as the first: a circle-cropped
                        // avatar, a masked name and the count.
                        RequestBuilder<Drawable> builderSecond=Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(1).getUserImg());
                        builderSecond.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        builderSecond.into(ivSecondAvatar);
                        char[] arrSecond=userRankBean.getData().getRankList().get(1).getSalerName().toCharArray();
                        if (arrSecond.length==1){
                            tvSecondName.setText(userRankBean.getData().getRankList().get(1).getSalerName());
                        }
                        if (arrSecond.length==2){
                            tvSecondName.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*");
                        }
                        if (arrSecond.length>2){
                            tvSecondName.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(1).getSalerName().substring(arrSecond.length-1));
                        }
                        tvSecondCount.setText(userRankBean.getData().getRankList().get(1).getUserCount()+"人");

                    }else if (userRankBean.getData().getRankList().size()==3){
                        // With exactly three entries, all podium slots are shown and the list
                        // stays hidden, so a list set up by an earlier response is not visible.
                        rvRanking.setVisibility(View.GONE);
                        layoutFirst.setVisibility(View.VISIBLE);
                        layoutSecond.setVisibility(View.VISIBLE);
                        layoutThird.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> builder=Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg());
                        builder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        builder.into(ivFirstAvatar);
                        char[] arrFirstName=userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        if (arrFirstName.length==1){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                        }
                        if (arrFirstName.length==2){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (arrFirstName.length>2){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(0).getSalerName().substring(arrFirstName.length-1));
                        }
                        tvFirstCount.setText(userRankBean.getData().getRankList().get(0).getUserCount()+"人");

                        RequestBuilder<Drawable> builderSecond=Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(1).getUserImg());
                        builderSecond.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        builderSecond.into(ivSecondAvatar);
                        char[] arrSecond=userRankBean.getData().getRankList().get(1).getSalerName().toCharArray();
                        if (arrSecond.length==1){
                            tvSecondName.setText(userRankBean.getData().getRankList().get(1).getSalerName());
                        }
                        if (arrSecond.length==2){
                            tvSecondName.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*");
                        }
                        if (arrSecond.length>2){
                            tvSecondName.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(1).getSalerName().substring(arrSecond.length-1));
                        }
                        tvSecondCount.setText(userRankBean.getData().getRankList().get(1).getUserCount()+"人");

                        RequestBuilder<Drawable> builderThird=Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(2).getUserImg());
                        builderThird.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        builderThird.into(ivThirdAvatar);
                        char[] arrThird=userRankBean.getData().getRankList().get(2).getSalerName().toCharArray();
                        if (arrThird.length==1){
                            tvThirdName.setText(userRankBean.getData().getRankList().get(2).getSalerName());
                        }
                        if (arrThird.length==2){
                            tvThirdName.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*");
                        }
                        if (arrThird.length>2){
                            tvThirdName.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(2).getSalerName().substring(arrThird.length-1));
                        }
                        tvThirdCount.setText(userRankBean.getData().getRankList().get(2).getUserCount()+"人");

                    }else {
                        // Reached for four or more entries, because the zero to three cases are
                        // handled above. Indices 0, 1 and 2 fill the podium exactly as in the
                        // three-entry case.
                        layoutFirst.setVisibility(View.VISIBLE);
                        layoutSecond.setVisibility(View.VISIBLE);
                        layoutThird.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> builder=Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(0).getUserImg());
                        builder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        builder.into(ivFirstAvatar);
                        char[] arrFirstName=userRankBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        if (arrFirstName.length==1){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName());
                        }
                        if (arrFirstName.length==2){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (arrFirstName.length>2){
                            tvFirstName.setText(userRankBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(0).getSalerName().substring(arrFirstName.length-1));
                        }
                        tvFirstCount.setText(userRankBean.getData().getRankList().get(0).getUserCount()+"人");

                        RequestBuilder<Drawable> builderSecond=Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(1).getUserImg());
                        builderSecond.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        builderSecond.into(ivSecondAvatar);
                        char[] arrSecond=userRankBean.getData().getRankList().get(1).getSalerName().toCharArray();
                        if (arrSecond.length==1){
                            tvSecondName.setText(userRankBean.getData().getRankList().get(1).getSalerName());
                        }
                        if (arrSecond.length==2){
                            tvSecondName.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*");
                        }
                        if (arrSecond.length>2){
                            tvSecondName.setText(userRankBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(1).getSalerName().substring(arrSecond.length-1));
                        }
                        tvSecondCount.setText(userRankBean.getData().getRankList().get(1).getUserCount()+"人");

                        RequestBuilder<Drawable> builderThird=Glide.with(getActivity()).load(userRankBean.getData().getRankList().get(2).getUserImg());
                        builderThird.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        builderThird.into(ivThirdAvatar);
                        char[] arrThird=userRankBean.getData().getRankList().get(2).getSalerName().toCharArray();
                        if (arrThird.length==1){
                            tvThirdName.setText(userRankBean.getData().getRankList().get(2).getSalerName());
                        }
                        if (arrThird.length==2){
                            tvThirdName.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*");
                        }
                        if (arrThird.length>2){
                            tvThirdName.setText(userRankBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*"+userRankBean.getData().getRankList().get(2).getSalerName().substring(arrThird.length-1));
                        }
                        tvThirdCount.setText(userRankBean.getData().getRankList().get(2).getUserCount()+"人");
                        // This is the only branch that shows the RecyclerView. Each smaller case
                        // hides it again.
                        rvRanking.setVisibility(View.VISIBLE);
                        // Entries after the top three are shown in the list
                        List<UserRankBean.DataBean.RankListBean> list=new ArrayList<>();
                        // Copies the entries after the podium. For example, a list of 7 gives
                        // indices 3 to 6, which makes four rows, with index 3 in the first row.
                        for (int i=3;i<userRankBean.getData().getRankList().size();i++){
                            list.add(userRankBean.getData().getRankList().get(i));
                        }
                        // Each response builds a new adapter, which replaces the one attached to
                        // the RecyclerView before.
                        RankingAdapter adapter=new RankingAdapter(getActivity(),list);
                        rvRanking.setAdapter(adapter);
                        // The RecyclerView needs both a layout manager and an adapter before it
                        // lays out any rows.
                        rvRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                }else {
                    rvRanking.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Runs the first request itself and registers the tab listeners after that. The token and
     * userId read here are captured by each listener, so a later change to the stored values does
     * not reach these listeners.
     */
    @Override
    public void initData() {
        PackageManager packageManager=getActivity().getPackageManager();

        try {
            // If the lookup throws, the exception is printed and packageInfo keeps its earlier
            // value.
            packageInfo=packageManager.getPackageInfo(getActivity().getPackageName(),0);
        }catch (Exception e){
            e.printStackTrace();
        }
        tvTitle.setText("保司获客数排行榜");
        // Checked before any listener is registered, so this call does not fire a second request
        // on top of the explicit one below.
        rbRankOne.setChecked(true);
        // Looks up the token under key "accountToken" in the preferences file
        // "accountTokenverification", with an empty string as the default.
        SharedPreferences preferences=getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String token=preferences.getString("accountToken","");
        SharedPreferences preferencesUserId=getActivity().getSharedPreferences("userId",Context.MODE_PRIVATE);
        // Integer.parseInt below needs this stored value to be a decimal integer. The empty
        // default, or any non-numeric text, throws NumberFormatException.
        String userId=preferencesUserId.getString("userId","");
        // This first request uses the same arguments as the first tab's listener. Only the fifth
        // argument changes between tabs, taking the values 1, 2 and 3.
        getPresenter().loadUserRank(getActivity(),token, Integer.parseInt(userId),1,1,1,packageInfo.versionName);
        // Each listener acts only when isChecked is true, because a button that gets unchecked
        // calls its listener as well, with false. This keeps the request count at one per tab
        // change instead of two.
        rbRankOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ((CustomerListFragment)getParentFragment()).loadInsuranceRanking(1);
                    getPresenter().loadUserRank(getActivity(),token, Integer.parseInt(userId),1,1,1,packageInfo.versionName);
                }
            }
        });
        // Second tab: the parent gets 2, and the request is sent with 2 as its fifth argument.
        rbRankTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ((CustomerListFragment)getParentFragment()).loadInsuranceRanking(2);
                    getPresenter().loadUserRank(getActivity(),token, Integer.parseInt(userId),1,2,1,packageInfo.versionName);
                }
            }
        });
        // Third tab: the parent gets 3, and the request is sent with 3 as its fifth argument.
        rbRankThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ((CustomerListFragment)getParentFragment()).loadInsuranceRanking(3);
                    getPresenter().loadUserRank(getActivity(),token, Integer.parseInt(userId),1,3,1,packageInfo.versionName);
                }
            }
        });

    }

    /**
     * Supplies the presenter that getPresenter() returns, which handles the loadUserRank requests
     * above.
     */
    @Override
    public RankPresenter createPresenter() {
        return new RankPresenter();
    }

    /**
     * Binds each field to its view in the inflated layout. The ids must exist in
     * fragment_userbao_ranking, or findViewById returns null and the first use of that field
     * throws.
     */
    @Override
    public void initView(View view) {
        tvSecondName = (TextView) view.findViewById(R.id.tv_second_name);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        rbRankOne =  view.findViewById(R.id.rb_rank_one);
        rbRankTwo =  view.findViewById(R.id.rb_rank_two);
        rbRankThree =  view.findViewById(R.id.rb_rank_three);
        ivSecondAvatar = (ImageView) view.findViewById(R.id.iv_second_avatar);
        ivFirstAvatar = (ImageView) view.findViewById(R.id.iv_first_avatar);
        ivThirdAvatar = (ImageView) view.findViewById(R.id.iv_third_avatar);
        tvSecondCount = (TextView) view.findViewById(R.id.tv_second_count);
        layoutSecond = (LinearLayout) view.findViewById(R.id.layout_second);
        tvFirstName = (TextView) view.findViewById(R.id.tv_first_name);
        tvFirstCount = (TextView) view.findViewById(R.id.tv_first_count);
        layoutFirst = (LinearLayout) view.findViewById(R.id.layout_first);
        tvThirdName = (TextView) view.findViewById(R.id.tv_third_name);
        tvThirdCount = (TextView) view.findViewById(R.id.tv_third_count);
        layoutThird = (LinearLayout) view.findViewById(R.id.layout_third);
        rvRanking =  view.findViewById(R.id.rv_ranking);
        ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        layoutContent =  view.findViewById(R.id.layout_content);
    }

    /**
     * The layout inflated for this fragment, which contains every id that initView looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_userbao_ranking;
    }

}
