/*
 * Shows the user's own trading figures above a two-tab pager of rankings. initData reads the
 * stored token and user id, asks RankPresenter for the user's rank with 1 as the fourth argument,
 * and fills the pager with CinchBaoFragment and CinchAllFragment. Selecting a tab calls that tab's
 * static reset method and reloads the rank, passing 1 for the first tab and 2 for the second.
 * loadPendingPage and loadCompletedPage send the same request with a caller-chosen rankStatus,
 * using 2 and 1 respectively. Every reply arrives in showUserRank, which fills the avatar, name,
 * counts and rank.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.UserRankBean;

import app.callback.UserRankCallback;
import app.presenter.RankPresenter;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

/**
 功能描述: 交易榜页面
 */
public class TransactionListFragment extends BaseFragment<RankPresenter> implements UserRankCallback {

  public ImageView avatarView;
  public TextView nameText;
  public TextView tradeCountText;
  public TextView newCountText;
  public TextView rankText;
  public XTabLayout tabLayout;
  public ViewPager viewPager;
  /**
   * Tab titles indexed by page position. getPageTitle reads titles[i], so this array must hold an
   * entry for every fragment in fragments.
   */
  public String[] titles = new String[]{"保司榜","全国榜"};
  /**
   * Index 0 is the first tab and index 1 the second. onPageSelected relies on this order when it
   * chooses the reload arguments.
   */
  public List<Fragment> fragments = new ArrayList<>();

  //获取当前包信息
  public PackageInfo packageInfo = null;


  @Override
  public RankPresenter createPresenter() {
    return new RankPresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.transactionlist_fragment;
  }

  @Override
  public void initView(View view) {
    avatarView = view.findViewById(R.id.user_avatar);
    nameText = view.findViewById(R.id.user_nickname);
    LinearLayout transactionLinearLayout = view.findViewById(R.id.transaction_linear_layout);
    tradeCountText = view.findViewById(R.id.trade_count);
    LinearLayout newLinearLayout = view.findViewById(R.id.new_linear_layout);
    newCountText = view.findViewById(R.id.new_count);
    LinearLayout rankLinearLayout = view.findViewById(R.id.rank_linear_layout);
    rankText = view.findViewById(R.id.rank);

    RelativeLayout carryForwardRelativeLayout = view.findViewById(R.id.carry_forward_relative_layout);
    tabLayout = view.findViewById(R.id.carry_forward_nav);
    viewPager = view.findViewById(R.id.carry_forward_viewpager);

  }

  @Override
  public void initData() {
    PackageManager packageManager = getActivity().getPackageManager();
    try {
      packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(),
                                                  0);
    } catch (Exception e) {
      e.printStackTrace();
    }
    //从本地获取accountToken
    String accountToken = getActivity().getSharedPreferences("accountTokenverification",
                                                             MODE_PRIVATE).getString("accountToken","");
    //从本地获取userId
    String userId = getActivity().getSharedPreferences("userId",MODE_PRIVATE).getString("userId","");
    // The first request matches the first tab, which is selected when the pager opens, so its
    // arguments equal those used in onPageSelected for page 0.
    getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),1,1,2,packageInfo.versionName);

    fragments.add(new CinchBaoFragment());
    fragments.add(new CinchAllFragment());

    // getChildFragmentManager scopes the tab fragments to this fragment, so they follow its
    // lifecycle rather than the activity's.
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
        // setupWithViewPager builds the tabs from getPageTitle, so it has to run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //从本地获取accountToken
                String accountToken = getActivity().getSharedPreferences("accountTokenverification",
                                                                         MODE_PRIVATE).getString("accountToken",
                                                                                                 "");
                //从本地获取userId
                String userId = getActivity().getSharedPreferences("userId",MODE_PRIVATE).getString("userId",
                                                                                                    "");

                // Page 0 reloads with 1 as the fourth argument and page 1 with 2. The fifth and
                // sixth arguments stay 1 and 2 in both cases.
                if (i == 0) {
                  CinchBaoFragment.checkDefaultTab();
                    getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),1,1,2,packageInfo.versionName);
                }else {
                    CinchAllFragment.checkAllTab();
                    getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),2,1,2,packageInfo.versionName);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
  }

  /**
   * Same request as switching to the second tab, except that the caller's rankStatus replaces the
   * fixed 1 in the fifth argument.
   */
  public void loadPendingPage(int rankStatus){
        //从本地获取accountToken
        String accountToken = getActivity().getSharedPreferences("accountTokenverification",
                                                                 MODE_PRIVATE).getString("accountToken",
                                                                                         "");
        //从本地获取userId
        String userId = getActivity().getSharedPreferences("userId",MODE_PRIVATE).getString("userId",
                                                                                            "");

    getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),2,rankStatus,2,packageInfo.versionName);
  }

  /**
   * Same request as switching to the first tab, except that the caller's rankStatus replaces the
   * fixed 1 in the fifth argument.
   */
  public void loadCompletedPage(int rankStatus){
        //从本地获取accountToken
        String accountToken = getActivity().getSharedPreferences("accountTokenverification",
                                                                 MODE_PRIVATE).getString("accountToken",
                                                                                         "");
        //从本地获取userId
        String userId = getActivity().getSharedPreferences("userId",MODE_PRIVATE).getString("userId",
                                                                                            "");
    getPresenter().loadUserRank(getActivity(),accountToken,Integer.parseInt(userId),1,rankStatus,2,packageInfo.versionName);
  }

  @Override
  public void onResume() {
    super.onResume();
    // packageInfo is read again on every resume, and the requests made after that point use the
    // versionName read here.
    PackageManager packageManager = getActivity().getPackageManager();
    try {
      packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(),
                                                  0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //拿出用户信息后在页面中展示
  @Override
  public void showUserRank(UserRankBean userRankBean) {
    //判断userRankBean.getCode() == 200 和 userRankBean.getData()！= null 保证信息可取
    if (userRankBean.getCode() == 200 && userRankBean.getData() != null) {
      RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(getActivity())
              .load(userRankBean.getData().getUserImg());
      // The CircleCrop transform is applied before into, so the avatar is loaded already transformed.
      drawableRequestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
      drawableRequestBuilder.into(avatarView);
      //设置用户名
      nameText.setText(userRankBean.getData().getUserName());
      //判断userRankBean.getData().getAmountNum() == 0 && userRankBean.getData().getTradeNum() == 0,显示默认数据
      if (userRankBean.getData().getAmountNum() == 0 && userRankBean.getData().getTradeNum() == 0) {
        // Placeholders are shown only when both counts are 0. If just one is 0, both real numbers
        // are shown; for example, 0 and 3 give 成交数：0单 and 新增数：3单.
        tradeCountText.setText("成交数：---单");
        newCountText.setText("新增数：---单");
      } else {
        //拿userRankBean.getData().getAmountNum()的值在tradeCountText.setText中显示
        tradeCountText.setText("成交数：" + userRankBean.getData().getAmountNum() + "单");
        //拿userRankBean.getData().getTradeNum()的值在newCountText.setText中显示
        newCountText.setText("新增数：" + userRankBean.getData().getTradeNum() + "单");
      }

      // A rank of 0 is shown as 未上榜, and any other value is printed as a plain number.
      if (userRankBean.getData().getRank() == 0) {
        rankText.setText("未上榜");
      }else {
        rankText.setText(userRankBean.getData().getRank()+"");
      }
    }
  }
}
