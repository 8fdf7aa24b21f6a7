/*
 * Shows a ranking of sellers by trade count inside a parent TransactionListFragment, with three
 * radio tabs that each request a different ranking. initView binds the widgets. initData then
 * reads the app version and the stored account token and user id, requests the first tab's ranking
 * from RankPresenter, and wires the tabs so each change also tells the parent fragment which page
 * to load. Results arrive through the UserRankCallback method showUserRank. It fills up to three
 * podium slots with a circle-cropped avatar, a masked name and a trade count, lists entries past
 * the third in a RecyclerView, and switches to empty-state views when the list is empty.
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

import app.callback.UserRankCallback;
import app.presenter.RankPresenter;
import app.ui.adapter.RankAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument ties BaseFragment to RankPresenter. createPresenter builds the presenter that
 * initData later reaches through getPresenter, and the implemented callback is the route by which
 * ranking results come back to the view.
 */
public class CinchBaoFragment extends BaseFragment<RankPresenter> implements UserRankCallback {
    /**
     * Stays null until initData looks up the package. Its versionName is passed as the last
     * argument of every ranking request.
     */
    public PackageInfo packageInfo=null;
    public TextView titleText;
    public TextView secondNameText;
    /**
     * Static so that checkDefaultTab can reach it without an instance. It holds the button bound
     * by the most recent initView call of any instance of this fragment.
     */
    public static RadioButton radioDefault ;
    public RadioButton radioSecond ;
    public RadioButton radioThird ;
    public ImageView secondAvatar;
    public ImageView firstAvatar;
    public ImageView thirdAvatar;
    /**
     * The three trade texts show each podium entry's trade count followed by a unit suffix.
     */
    public TextView firstTradeText;
    public TextView secondTradeText;
    public TextView thirdTradeText;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public LinearLayout thirdLayout;
    /**
     * The name texts show masked names, never the full name when it has two or more characters.
     */
    public TextView firstNameText;
    public TextView thirdNameText;
    /**
     * Shows only entries ranked fourth and lower; it is hidden whenever the ranking has three or
     * fewer entries.
     */
    public RecyclerView rankRecyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Toggled opposite to emptyImage and emptyText: visible for a non-empty ranking, gone for an
     * empty one.
     */
    public LinearLayout rankContentLayout;

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up in initView, since none of the results are
        // checked for null.
        return R.layout.cinch_layout;
    }

    @Override
    public RankPresenter createPresenter() {
        // Each call builds a fresh RankPresenter, so each fragment instance has its own presenter.
        return new RankPresenter();
    }

    /**
     * Works only after initView has assigned radioDefault. Because setChecked notifies the
     * listener only on a state change, the listener fires only when the default tab was not
     * already checked; it then reloads page 1 in the parent and the first ranking.
     */
    public static void checkDefaultTab() {
        radioDefault.setChecked(true);
    }

    @Override
    public void initView(View view) {
        titleText = view.findViewById(R.id.title_text);
        secondNameText = view.findViewById(R.id.second_name_text);
        radioDefault = view.findViewById(R.id.radio_default);
        radioSecond = view.findViewById(R.id.radio_second);
        radioThird = view.findViewById(R.id.radio_third);
        secondAvatar = view.findViewById(R.id.second_avatar);
        firstAvatar = view.findViewById(R.id.first_avatar);
        thirdAvatar = view.findViewById(R.id.third_avatar);
        secondTradeText = view.findViewById(R.id.second_trade_text);
        secondLayout = view.findViewById(R.id.second_layout);
        firstNameText = view.findViewById(R.id.first_name_text);
        firstTradeText = view.findViewById(R.id.first_trade_text);
        firstLayout = view.findViewById(R.id.first_layout);
        thirdNameText = view.findViewById(R.id.third_name_text);
        thirdTradeText = view.findViewById(R.id.third_trade_text);
        thirdLayout = view.findViewById(R.id.third_layout);
        rankRecyclerView =view.findViewById(R.id.rank_recycler_view);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyText = view.findViewById(R.id.empty_text);
        rankContentLayout =view.findViewById(R.id.rank_content_layout);
    }

    @Override
    public void initData() {
        // The version lookup uses this app's own package name. A failure is only printed, which
        // leaves packageInfo null.
        PackageManager packageManager = this.getActivity().getPackageManager();
        try {
            packageInfo =packageManager.getPackageInfo(this.getActivity().getPackageName(),0);
        }catch (Exception e){
            e.printStackTrace();
        }
        titleText.setText("保司成交数排行榜");
        // Checked here before any listener is attached, so it triggers no load of its own; the
        // first load is the explicit call a few lines below.
        radioDefault.setChecked(true);
        // Token and id fall back to empty strings when absent. The id must be stored as a decimal
        // integer, because every request converts it with Integer.parseInt.
        SharedPreferences accountTokenverification = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = accountTokenverification.getString("accountToken", "");
        SharedPreferences sharedPreferencesId = getActivity().getSharedPreferences("userId",Context.MODE_PRIVATE);
        String userId = sharedPreferencesId.getString("userId","");
        // The fifth argument selects the tab's ranking: 1 here and in the default listener, 2 and
        // 3 for the other two tabs. The fourth and sixth arguments are 1 and 2 in every call.
        getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),1,1,2,packageInfo.versionName);
        // Each listener acts only on the checked event and ignores unchecked events. One selection
        // of a tab therefore makes one parent call and one ranking request.
        radioDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked==true){
                    // The cast assumes this fragment is a child of a TransactionListFragment. The
                    // parent is told the tab number before the ranking is reloaded.
                    TransactionListFragment parentFragment = (TransactionListFragment) getParentFragment();
                    parentFragment.loadPendingPage(1);
                    // accountToken and userId are the values captured when initData ran, so later
                    // changes to the stored preferences are not seen by these listeners.
                    getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),1,1,2,packageInfo.versionName);
                }
            }
        });
        radioSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked==true){
                    TransactionListFragment parentFragment = (TransactionListFragment) getParentFragment();
                    // Tab two sends 2 both to the parent's loadPendingPage and as the ranking
                    // selector, keeping the two in step.
                    parentFragment.loadPendingPage(2);
                    getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),1,2,2,packageInfo.versionName);
                }
            }
        });
        radioThird.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked==true){
                    TransactionListFragment parentFragment = (TransactionListFragment) getParentFragment();
                    // Tab three does the same with 3.
                    parentFragment.loadPendingPage(3);
                    getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),1,3,2,packageInfo.versionName);
                }
            }
        });
    }

    /**
     * A response whose code is not 200, or whose rank list is null, changes nothing, so the
     * previous ranking stays on screen. For a non-empty list the size picks the layout. One, two
     * or three entries fill that many podium slots and hide the RecyclerView; four or more fill
     * all three slots and list the rest.
     */
    @Override
    public void showUserRank(UserRankBean cinchBaoBean) {
        if (cinchBaoBean.getCode() == 200) {
            if (cinchBaoBean.getData().getRankList() != null) {
                if (cinchBaoBean.getData().getRankList().size()>0){
                    // Showing the content and hiding the empty views undoes any empty state left
                    // by an earlier response.
                    rankContentLayout.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.GONE);
                    emptyText.setVisibility(View.GONE);
                    if (cinchBaoBean.getData().getRankList().size()==1){
                        // Hiding the list keeps an adapter from an earlier, longer response off
                        // screen. Unused podium slots are INVISIBLE rather than GONE, so they
                        // still take their space and the filled slots keep their positions.
                        rankRecyclerView.setVisibility(View.GONE);
                        firstLayout.setVisibility(View.VISIBLE);
                        secondLayout.setVisibility(View.INVISIBLE);
                        thirdLayout.setVisibility(View.INVISIBLE);
                        // Glide loads the entry's image asynchronously, crops it to a circle and
                        // puts it into the first avatar view.
                        RequestBuilder<Drawable> drawable111 = Glide.with(getActivity()).load(cinchBaoBean.getData().getRankList().get(0).getUserImg());
                        drawable111.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        drawable111.into(firstAvatar);
                        // Mask the seller name, keeping its first character (and last one when longer than two)
                        char[] chars = cinchBaoBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        // A name of length 0 matches none of the three checks, so the text view
                        // keeps whatever an earlier response put there. A one-character name is
                        // shown unchanged.
                        if (chars.length==1){
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName());
                        }
                        if (chars.length==2){
                            // A two-character name keeps only its first character, so "AB" becomes
                            // "A*".
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (chars.length>2){
                            // The whole middle becomes one star: "ABC" gives "A*C", and "ABCDE"
                            // gives "A*E". The first and last characters are kept on either side
                            // of the star.
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(chars.length-1));
                        }
                        // The count is turned into text by concatenation; for example, a trade
                        // number of 12 shows as 12单.
                        firstTradeText.setText(cinchBaoBean.getData().getRankList().get(0).getTradeNum()+"单");

                    }else if (cinchBaoBean.getData().getRankList().size()==2){
                        rankRecyclerView.setVisibility(View.GONE);
                        firstLayout.setVisibility(View.VISIBLE);
                        secondLayout.setVisibility(View.VISIBLE);
                        thirdLayout.setVisibility(View.INVISIBLE);
                        RequestBuilder<Drawable> drawable111 = Glide.with(getActivity()).load(cinchBaoBean.getData().getRankList().get(0).getUserImg());
                        drawable111.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        drawable111.into(firstAvatar);
                        char[] chars = cinchBaoBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        if (chars.length==1){
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName());
                        }
                        if (chars.length==2){
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (chars.length>2){
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(chars.length-1));
                        }
                        firstTradeText.setText(cinchBaoBean.getData().getRankList().get(0).getTradeNum()+"单");
                        // The second entry's avatar, masked name and count are set the same way as
                        // the first, from index 1.
                        RequestBuilder<Drawable> drawable222 = Glide.with(getActivity()).load(cinchBaoBean.getData().getRankList().get(1).getUserImg());
                        drawable222.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        drawable222.into(secondAvatar);
                        char[] chars2 = cinchBaoBean.getData().getRankList().get(1).getSalerName().toCharArray();
                        if (chars2.length==1){
                            secondNameText.setText(cinchBaoBean.getData().getRankList().get(1).getSalerName());
                        }
                        if (chars2.length==2){
                            secondNameText.setText(cinchBaoBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*");
                        }
                        if (chars2.length>2){
                            secondNameText.setText(cinchBaoBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*"+cinchBaoBean.getData().getRankList().get(1).getSalerName().substring(chars2.length-1));
                        }
                        secondTradeText.setText(cinchBaoBean.getData().getRankList().get(1).getTradeNum()+"单");
                    }else if (cinchBaoBean.getData().getRankList().size()==3){
                        rankRecyclerView.setVisibility(View.GONE);
                        firstLayout.setVisibility(View.VISIBLE);
                        secondLayout.setVisibility(View.VISIBLE);
                        thirdLayout.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> drawable111 = Glide.with(getActivity()).load(cinchBaoBean.getData().getRankList().get(0).getUserImg());
                        drawable111.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        drawable111.into(firstAvatar);
                        char[] chars = cinchBaoBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        if (chars.length==1){
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName());
                        }
                        if (chars.length==2){
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (chars.length>2){
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(chars.length-1));
                        }
                        firstTradeText.setText(cinchBaoBean.getData().getRankList().get(0).getTradeNum()+"单");
                        RequestBuilder<Drawable> drawable222 = Glide.with(getActivity()).load(cinchBaoBean.getData().getRankList().get(1).getUserImg());
                        drawable222.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        drawable222.into(secondAvatar);
                        char[] chars2 = cinchBaoBean.getData().getRankList().get(1).getSalerName().toCharArray();
                        if (chars2.length==1){
                            secondNameText.setText(cinchBaoBean.getData().getRankList().get(1).getSalerName());
                        }
                        if (chars2.length==2){
                            secondNameText.setText(cinchBaoBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*");
                        }
                        if (chars2.length>2){
                            secondNameText.setText(cinchBaoBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*"+cinchBaoBean.getData().getRankList().get(1).getSalerName().substring(chars2.length-1));
                        }
                        secondTradeText.setText(cinchBaoBean.getData().getRankList().get(1).getTradeNum()+"单");
                        // Index 2 fills the third slot, using the same avatar loading and name
                        // masking as the other slots.
                        RequestBuilder<Drawable> drawable333 = Glide.with(getActivity()).load(cinchBaoBean.getData().getRankList().get(2).getUserImg());
                        drawable333.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        drawable333.into(thirdAvatar);
                        char[] chars3 = cinchBaoBean.getData().getRankList().get(2).getSalerName().toCharArray();
                        if (chars3.length==1){
                            thirdNameText.setText(cinchBaoBean.getData().getRankList().get(2).getSalerName());
                        }
                        if (chars3.length==2){
                            thirdNameText.setText(cinchBaoBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*");
                        }
                        if (chars3.length>2){
                            thirdNameText.setText(cinchBaoBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*"+cinchBaoBean.getData().getRankList().get(2).getSalerName().substring(chars3.length-1));
                        }
                        thirdTradeText.setText(cinchBaoBean.getData().getRankList().get(2).getTradeNum()+"单");
                    }else {
                        firstLayout.setVisibility(View.VISIBLE);
                        secondLayout.setVisibility(View.VISIBLE);
                        thirdLayout.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> drawable111 = Glide.with(getActivity()).load(cinchBaoBean.getData().getRankList().get(0).getUserImg());
                        drawable111.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        drawable111.into(firstAvatar);
                        char[] chars = cinchBaoBean.getData().getRankList().get(0).getSalerName().toCharArray();
                        if (chars.length==1){
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName());
                        }
                        if (chars.length==2){
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*");
                        }
                        if (chars.length>2){
                            firstNameText.setText(cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(0,1)+"*"+cinchBaoBean.getData().getRankList().get(0).getSalerName().substring(chars.length-1));
                        }
                        firstTradeText.setText(cinchBaoBean.getData().getRankList().get(0).getTradeNum()+"单");
                        RequestBuilder<Drawable> drawable222 = Glide.with(getActivity()).load(cinchBaoBean.getData().getRankList().get(1).getUserImg());
                        drawable222.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        drawable222.into(secondAvatar);
                        char[] chars2 = cinchBaoBean.getData().getRankList().get(1).getSalerName().toCharArray();
                        if (chars2.length==1){
                            secondNameText.setText(cinchBaoBean.getData().getRankList().get(1).getSalerName());
                        }
                        if (chars2.length==2){
                            secondNameText.setText(cinchBaoBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*");
                        }
                        if (chars2.length>2){
                            secondNameText.setText(cinchBaoBean.getData().getRankList().get(1).getSalerName().substring(0,1)+"*"+cinchBaoBean.getData().getRankList().get(1).getSalerName().substring(chars2.length-1));
                        }
                        secondTradeText.setText(cinchBaoBean.getData().getRankList().get(1).getTradeNum()+"单");
                        RequestBuilder<Drawable> drawable333 = Glide.with(getActivity()).load(cinchBaoBean.getData().getRankList().get(2).getUserImg());
                        drawable333.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        drawable333.into(thirdAvatar);
                        char[] chars3 = cinchBaoBean.getData().getRankList().get(2).getSalerName().toCharArray();
                        if (chars3.length==1){
                            thirdNameText.setText(cinchBaoBean.getData().getRankList().get(2).getSalerName());
                        }
                        if (chars3.length==2){
                            thirdNameText.setText(cinchBaoBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*");
                        }
                        if (chars3.length>2){
                            thirdNameText.setText(cinchBaoBean.getData().getRankList().get(2).getSalerName().substring(0,1)+"*"+cinchBaoBean.getData().getRankList().get(2).getSalerName().substring(chars3.length-1));
                        }
                        thirdTradeText.setText(cinchBaoBean.getData().getRankList().get(2).getTradeNum()+"单");
                        // This is the only branch that shows the list; every other non-empty
                        // branch hides it.
                        rankRecyclerView.setVisibility(View.VISIBLE);
                        // Entries after the top three are shown in the list
                        List<UserRankBean.DataBean.RankListBean> rankList = cinchBaoBean.getData().getRankList();
                        List<UserRankBean.DataBean.RankListBean> rankListBeans = new ArrayList<>();
                        // Copying from index 3 means a six-entry ranking gives the adapter three
                        // rows, the entries ranked fourth to sixth, while the original list is
                        // left unchanged.
                        for (int i = 3; i < rankList.size(); i++) {
                            rankListBeans.add(rankList.get(i));
                        }
                        // A new adapter and a new layout manager are set on each such response,
                        // replacing the previous ones rather than updating them.
                        RankAdapter rankAdapter = new RankAdapter(getActivity(), rankListBeans);
                        rankRecyclerView.setAdapter(rankAdapter);
                        rankRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                }else {
                    // An empty list returned with code 200 switches to the empty state. The
                    // content and the list are hidden, and the image and text are shown.
                    rankRecyclerView.setVisibility(View.GONE);
                    rankContentLayout.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.VISIBLE);
                    }
            }
        }
    }
}
