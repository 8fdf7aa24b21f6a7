/*
 * Hosts the app's five bottom tabs in a ViewPager that is kept in step with a RadioGroup, and does
 * start-up work in onCreate. That work resets the launcher badge to 0 on three manufacturers'
 * launchers, initializes JPush and JAnalytics while no login success marker is stored, sends the
 * push registration id to the server, and forces a new login when a userId is found in the
 * account-token preferences. A tab change from either the pager or the radio group writes that
 * tab's 1-based index to the shoppingindex preferences. onResume reads one-shot flags that other
 * screens leave in shared preferences, acts on them and clears them, and EventBus messages switch
 * to the shop tab while the activity is started.
 */
package com.wd.kuibuapp.view.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.HomeMessageShopping2Bean;
import com.wd.kuibuapp.modle.bean.HomeMessageShoppingBean;
import com.wd.kuibuapp.modle.bean.IMBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import com.wd.kuibuapp.view.fragment.ClientFragment;
import com.wd.kuibuapp.view.fragment.HomeFragment;
import com.wd.kuibuapp.view.fragment.InformationFragment;
import com.wd.kuibuapp.view.fragment.MineFragment;
import com.wd.kuibuapp.view.fragment.ShoppFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter route path; other code can open this screen through it, and onCreate calls inject on
 * this instance.
 */
@Route(path = "/app/mainactivity")
public class MainActivity extends AppCompatActivity {

    /**
     * Position in this list is the page position: 0 home, 1 shop, 2 information, 3 client, 4 mine.
     * The tab listeners below hard-code the same positions.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ViewPager viewPager;
    public RadioGroup tabGroup;
    public HomeFragment homeFragment;
    public InformationFragment informationFragment;

    public PackageInfo packageInfo = null;

    /**
     * Static accessors that the anonymous adapter and listeners use to reach this instance's
     * fields.
     */
    public static List getFragments(MainActivity mainActivity) {

        return mainActivity.fragments;
    }

    public static ViewPager getViewPager(MainActivity mainActivity) {
        return mainActivity.viewPager;
    }

    public static RadioGroup getTabGroup(MainActivity mainActivity) {
        return mainActivity.tabGroup;
    }


    /**
     * Holds the most recently created MainActivity; it is assigned in onCreate.
     */
    public static Activity activityInstance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate; finish sets the close animation.
        overridePendingTransition(2130772005, 2130772016);
        super.onCreate(savedInstanceState);

        setContentView(2131427420);

        // Reset the launcher badge count on supported launchers
        String mobileBrand = Build.MANUFACTURER;
        // The count is always 0, so each branch below clears the badge rather than showing a
        // number.
        int count = 0;
        // Build.MANUFACTURER is lowercased and matched against three brand strings. Each brand
        // gets its own launcher call: a content-provider call, a broadcast, or a different
        // provider call. Other brands skip the badge step.
        if (mobileBrand != null && mobileBrand.length() > 0) {
            switch (mobileBrand.toLowerCase()) {
                case "huawei":
                    // Only this branch catches exceptions from its provider call; the other two
                    // calls are not wrapped.
                    try {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("package", getPackageName());
                        // An empty class name is passed when the package has no launch intent; see
                        // getLauncherClassName.
                        bundle2.putString("class", getLauncherClassName(this)); // your launcher Activity
                        bundle2.putInt("badgenumber", count);
                        getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle2);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case "vivo":
                    Intent badgeIntent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                    badgeIntent.putExtra("packageName", getPackageName());
                    badgeIntent.putExtra("className", getLauncherClassName(this));
                    badgeIntent.putExtra("notificationNum", count);
                    sendBroadcast(badgeIntent);
                    break;
                case "oppo":
                    Bundle extras = new Bundle();
                    extras.putString("app_packageName", this.getPackageName());
                    extras.putString("app_className", getLauncherClassName(this));
                    extras.putInt("app_badgeCount", count);
                    getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, extras);

                    break;
                default:
                    break;
            }
        }
        PackageManager packageManager = this.getPackageManager();
        try {
            // If this lookup throws, packageInfo stays null, and the request below reads
            // versionName from it.
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Gives JCore data-collection consent before the Jiguang SDKs below are initialized.
        JCollectionAuth.setAuth(this, true);
        SharedPreferences sharedPreferences = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);

        String string = sharedPreferences.getString("success", "");

        // The SDK block runs only while the jigunaglogin success value is empty. The code-1000
        // logout branches in both logistics screens reset that value to empty, so this block runs
        // again after a forced logout.
        if (string.equals("")) {

            //极光推送 初始化
            JPushInterface.init(this);
            JPushInterface.setDebugMode(true);

            //极光统计
            JAnalyticsInterface.setDebugMode(true);
            JAnalyticsInterface.init(this);
            // The crash handler is started and then stopped straight away, which leaves it off.
            JAnalyticsInterface.initCrashHandler(this);
            JAnalyticsInterface.stopCrashHandler(this);

            JCoreInterface.setWakeEnable(this, false);

            String registrationID = JPushInterface.getRegistrationID(this);
            // With a non-null registration id, the id is stored in the userId preferences and sent
            // to the server together with the version name, the stored phone, the account token
            // and the userId.
            if (registrationID != null) {

                SharedPreferences sp2 = getSharedPreferences("userId", Context.MODE_PRIVATE);

                sp2.edit().putString("registrationID", registrationID).commit();
                SharedPreferences editor = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = editor.getString("accountToken", "");
                SharedPreferences editor1 = getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = editor1.getString("userId", "");
                SharedPreferences editor3 =  getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String phone = editor3.getString("phone", "");
                // The request runs on the io scheduler and its result is handled on the main
                // thread. Errors are ignored, and success2 is set to yes only when the server
                // returns code 200.
                RetrofitManager.getInstance().getIapiService()
                        .getImBean(packageInfo.versionName, "android", registrationID,phone, "ANDROID" , accountToken, userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<IMBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @Override
                            public void onNext(IMBean imBean) {

                                if (imBean.getCode() == 200) {
                                    SharedPreferences sharedPreferences = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
                                    sharedPreferences.edit().putString("success2", "yes").commit();
                                }

                            }
                            @Override
                            public void onError(Throwable e) {

                            }
                            @Override
                            public void onComplete() {


                            }

                        });

            } else {

                // With no registration id, success2 is cleared so that no earlier yes remains.
                sharedPreferences.edit().putString("success2", "").commit();
            }
        }


        activityInstance = this;
        ARouter.getInstance().inject(this);

        // initViews assigns viewPager and tabGroup, so it must run before the pager and tab setup
        // below.
        initViews();

        // A userId stored with the account token forces a new login
        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountT2 = sp.getString("userId", "");
        if (!accountT2.equals("")) {
            // finish does not leave onCreate, so the pager and tab setup below still runs on this
            // finishing instance. The token and userId are cleared after LoginActivity is started.
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
            SharedPreferences sp1 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sp1.edit().putString("accountToken", "").commit();
            SharedPreferences sp2 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sp2.edit().putString("userId", "").commit();
        }

        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        fragments.add(new ShoppFragment());
        informationFragment = new InformationFragment();
        fragments.add(informationFragment);
        ClientFragment fragment = new ClientFragment();
        fragments.add(fragment);
        fragments.add(new MineFragment());
        // The pager starts on the home page, so shoppingindex starts at 1.
        getSharedPreferences("shoppingindex", Context.MODE_PRIVATE).edit().putString("shoppingindex", "1").commit();
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return (Fragment) MainActivity.getFragments(MainActivity.this).get(position);
            }

            @Override
            public int getCount() {
                return MainActivity.getFragments(MainActivity.this).size();
            }
        });
        // Page changes are mirrored to the radio tabs. Checking a tab fires the checked-change
        // listener below, which writes the same index and sets the page that is already current,
        // so the two listeners settle after one round.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The stored index is the position plus one; for example, page 2 writes 3 and
                // checks the information tab.
                switch (position) {
                    case 0:
                        getSharedPreferences("shoppingindex", Context.MODE_PRIVATE).edit().putString("shoppingindex", "1").commit();
                        MainActivity.getTabGroup(MainActivity.this).check(R.id.main_tab_home);
                        break;
                    case 1:
                        getSharedPreferences("shoppingindex", Context.MODE_PRIVATE).edit().putString("shoppingindex", "2").commit();
                        MainActivity.getTabGroup(MainActivity.this).check(R.id.main_tab_shop);
                        break;
                    case 2:
                        getSharedPreferences("shoppingindex", Context.MODE_PRIVATE).edit().putString("shoppingindex", "3").commit();
                        MainActivity.getTabGroup(MainActivity.this).check(R.id.main_tab_information);
                        break;
                    case 3:
                        getSharedPreferences("shoppingindex", Context.MODE_PRIVATE).edit().putString("shoppingindex", "4").commit();
                        MainActivity.getTabGroup(MainActivity.this).check(R.id.main_tab_client);
                        break;
                    case 4:

                        getSharedPreferences("shoppingindex", Context.MODE_PRIVATE).edit().putString("shoppingindex", "5").commit();
                        MainActivity.getTabGroup(MainActivity.this).check(R.id.main_tab_mine);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 4 with five pages keeps every created fragment alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(4);

        // Each tab check moves the pager to that tab's page; checked ids not listed here are
        // ignored.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.main_tab_home:
                        getSharedPreferences("shoppingindex", Context.MODE_PRIVATE).edit().putString("shoppingindex", "1").commit();
                        MainActivity.getViewPager(MainActivity.this).setCurrentItem(0);
                        break;
                    case R.id.main_tab_shop:
                        getSharedPreferences("shoppingindex", Context.MODE_PRIVATE).edit().putString("shoppingindex", "2").commit();
                        MainActivity.getViewPager(MainActivity.this).setCurrentItem(1);
                        break;
                    case R.id.main_tab_information:
                        getSharedPreferences("shoppingindex", Context.MODE_PRIVATE).edit().putString("shoppingindex", "3").commit();
                        MainActivity.getViewPager(MainActivity.this).setCurrentItem(2);
                        break;
                    case R.id.main_tab_client:
                        getSharedPreferences("shoppingindex", Context.MODE_PRIVATE).edit().putString("shoppingindex", "4").commit();
                        MainActivity.getViewPager(MainActivity.this).setCurrentItem(3);
                        break;
                    case R.id.main_tab_mine:
                        getSharedPreferences("shoppingindex", Context.MODE_PRIVATE).edit().putString("shoppingindex", "5").commit();
                        MainActivity.getViewPager(MainActivity.this).setCurrentItem(4);
                        break;

                }
            }
        });

    }


    /**
     * Switches to the shop tab.
     *
     * @param homeMessageShoppingBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Sub(HomeMessageShoppingBean homeMessageShoppingBean) {
        tabGroup.check(R.id.main_tab_shop);
    }

    /**
     * Same effect as Sub for the second message type; checking the shop tab moves the pager to
     * page 1 through the tab listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Sub2(HomeMessageShopping2Bean homeMessageShoppingBean) {

        tabGroup.check(R.id.main_tab_shop);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        // The page name must match the one in onPause so that JAnalytics pairs the start and end
        // events.
        JAnalyticsInterface.onPageStart(this, "首页");
        super.onResume();

        // One-shot navigation flags: each one is read, acted on and then reset to empty so it
        // fires once. An order value of 123 opens MyOrderActivity and selects the mine page;
        // 101112 opens MyMessageActivity.
        SharedPreferences informationF = getSharedPreferences("order", Context.MODE_PRIVATE);
        String String = informationF.getString("order", "");
        if (String.equals("123")) {
            Intent intent = new Intent(MainActivity.this, MyOrderActivity.class);
            startActivity(intent);
            SharedPreferences numberinformation = getSharedPreferences("order", Context.MODE_PRIVATE);
            numberinformation.edit().putString("order", "").commit();
            viewPager.setCurrentItem(4);
        } else if (String.equals("101112")){

            Intent intent = new Intent(MainActivity.this, MyMessageActivity.class);
            startActivity(intent);
            SharedPreferences numberinformation = getSharedPreferences("order", Context.MODE_PRIVATE);
            numberinformation.edit().putString("order", "").commit();
        }

        SharedPreferences informationF1 = getSharedPreferences("type", Context.MODE_PRIVATE);
        String String1 = informationF1.getString("clent", "");
        // The clent flag selects the client page.
        if (String1 != null && String1.equals("clent")) {

            viewPager.setCurrentItem(3);

            SharedPreferences comeContactus1 = getSharedPreferences("type", Context.MODE_PRIVATE);
            comeContactus1.edit().putString("clent", "").commit();

        }
        SharedPreferences informationF3 = getSharedPreferences("shopping", Context.MODE_PRIVATE);
        String String3 = informationF3.getString("shopping", "");
        // shopping 123 selects the shop page and article 123 selects the information page. When
        // several flags are set, the last setCurrentItem wins; for example, order 123 plus article
        // 123 ends on page 2.
        if (String3.equals("123")) {
            viewPager.setCurrentItem(1);
            SharedPreferences numberinformation = getSharedPreferences("shopping", Context.MODE_PRIVATE);
            numberinformation.edit().putString("shopping", "").commit();

        }

        SharedPreferences informationF4 = getSharedPreferences("article", Context.MODE_PRIVATE);
        String String4 = informationF4.getString("article", "");
        if (String4.equals("123")) {
            viewPager.setCurrentItem(2);
            SharedPreferences numberinformation = getSharedPreferences("article", Context.MODE_PRIVATE);
            numberinformation.edit().putString("article", "").commit();

        }
    }


    /**
     * Moves to the information page, leaves a gonglv marker in shared preferences, and has the
     * fragment select its manual tab. informationFragment is the same instance that sits at page
     * 2.
     */
    public void resetInformationTab() {
        viewPager.setCurrentItem(2); // 跳转到 InformationFragment
        SharedPreferences numberinformation = getSharedPreferences("gonglv", Context.MODE_PRIVATE);
        numberinformation.edit().putString("gonglv", "gonglv").commit();
        informationFragment.selectManualTab();
    }


    /**
     * Moving the pager fires onPageSelected, which checks the client tab and writes 4 to
     * shoppingindex.
     */
    public void showClientTab() {
        viewPager.setCurrentItem(3); // 跳转到 ClientFragment
    }


    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "首页");
        super.onPause();

    }


    @Override
    public void finish() {
        super.finish();
        // The close animation is set right after super.finish so it replaces the default exit
        // transition.
        overridePendingTransition(2130772016, 2130772017);
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus delivery is active only between onStart and onStop, so Sub and Sub2 receive
        // nothing while the activity is stopped.
        EventBus.getDefault().register(this);
    }

    /**
     * Binds the pager and tab group fields and styles the status bar white with dark icons.
     */
    public final void initViews() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        RadioButton bt1 = findViewById(R.id.main_tab_home);
        RadioButton bt2 = findViewById(R.id.main_tab_shop);
        RadioButton bt3 = findViewById(R.id.main_tab_information);
        RadioButton bt4 = findViewById(R.id.main_tab_client);
        RadioButton bt5 = findViewById(R.id.main_tab_mine);

        tabGroup = (RadioGroup) findViewById(R.id.tab_group);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }


    /**
     * Returns the class name of the package's launch activity, or an empty string when there is no
     * launch intent. The badge code passes this name as the activity whose badge is changed.
     */
    public static String getLauncherClassName(Context mContext) {
        ComponentName componentName = getLaunchComponent(mContext);
        if (componentName == null) {
            return "";
        }
        return componentName.getClassName();
    }

    /**
     * Asks PackageManager for this package's launch intent and returns its component, or null when
     * the package has none.
     */
    public static ComponentName getLaunchComponent(Context mContext) {
        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        if (launchIntent != null) {
            return launchIntent.getComponent();
        }
        return null;
    }
}
