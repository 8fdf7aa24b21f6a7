/*
 * Shows the user's service packages, lets them pick one right, and then shows and submits the
 * matching booking form. Loading starts in initData, which asks the presenter for the package
 * list; success fills the list, success2 supplies the chosen right's name and description, and
 * success3 to success9 report the result of each submit. The text of servicerecord_text is the
 * mode switch between the package list and the form, and both click handlers branch on it. Fields
 * such as rigtype, cardNum, seriesNum and usersBean are set when a right is confirmed and read
 * later by the submit and reset paths. For the MARJORILLNESS and MDT forms, images are picked,
 * compressed and uploaded first; index2 blocks submission until the upload response has filled
 * stringList.
 */
package com.wd.kuibuapp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.contract.ServiceEquityContract;
import com.wd.kuibuapp.modle.bean.AddImageBean;
import com.wd.kuibuapp.modle.bean.HourQuanYiBean;
import com.wd.kuibuapp.modle.bean.HuWaiBean;
import com.wd.kuibuapp.modle.bean.JianKangJianCeBean;
import com.wd.kuibuapp.modle.bean.MDTServiceUserBean;
import com.wd.kuibuapp.modle.bean.PETMRBean;
import com.wd.kuibuapp.modle.bean.QuanYIBean;
import com.wd.kuibuapp.modle.bean.ServiceEquityBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.XueYeServiceBean;
import com.wd.kuibuapp.modle.bean.ZhongJiBean;
import com.wd.kuibuapp.modle.utils.RetrofitManagerImage;
import com.wd.kuibuapp.presenter.ServiceEquityPresenter;
import com.wd.kuibuapp.view.activity.AgreementActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordBLOODActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordGENTLEActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordHEARTActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordMARJORILLNESSActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordMDTActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordMESActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordSFTELActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordVAPActivity;
import com.wd.kuibuapp.view.activity.SupplierActivity;
import app.ui.adapter.MediaUploadGridAdapter;
import com.wd.kuibuapp.view.adapter.ServiceEquityAdapter;
import app.ui.util.FileUtils;
import app.core.mvp.utils.common.IdCardUtils;
import app.ui.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 服务权益界面
 */
public class ServiceEquityFragment extends BaseFragment<ServiceEquityPresenter> implements ServiceEquityContract.IMainView {
    /**
     * This text view, the package RecyclerView and userservice_linnearlayout take turns being
     * visible: the first two show in list mode and the layout shows in form mode.
     */
    private TextView uer_equity_text;
    private RecyclerView serviceequity_recycleview;
    /**
     * Its label is the mode flag. "我的服务记录" means the package list is showing and "重新选择" means a
     * form is open. The confirm and record handlers both compare against these exact strings, so a
     * change to either string must be made in every place it appears.
     */
    private TextView servicerecord_text;
    private TextView serviceconfirm_text;
    private LinearLayout userservice_linnearlayout;
    private TextView quanyi_textview;
    /**
     * Set by success from the presenter's response. The confirm handler walks this list to find
     * the right the user flagged in the adapter.
     */
    private List<ServiceEquityBean.DataBean.UserServiceDtosBean> userServiceDtos;
    /**
     * Right type of the confirmed right. It selects which form layout is shown, which validation
     * and submit branch runs, and which fields the reset branch clears.
     */
    private String rigtype;

    /**
     * The MES form uses these four fields plus the shared agreement checkbox; the date view is
     * filled only by huwaiDatePicker.
     */
    private EditText huwaijixianyudong__name; //户外极限运动姓名
    private EditText huwaijixianyudong__phone;//户外极限运动手机号
    private EditText huwaijixianyudong__sfznum;//户外极限运动身份证号码
    private TextView huwaijixianyudong__date;//户外极限运动预约日期
    private LinearLayout huwaijixianyudong_linearlayout;//户外极限运动的布局View

    private EditText zhongjilvtong_name;//重疾绿通姓名
    private EditText zhongjilvtong_wentimiaoshu;//重疾绿通问题描述
    private EditText zhongjilvtong_phone;//重疾绿通联系人电话
    private EditText zhongjilvtong_sfznum;//重疾绿通身份证号码
    private EditText zhongjilvtong_lianxidizhi;//重疾绿通联系地址
    private LinearLayout zhongjilvtong_linearlayout;//重疾绿通的布局View

    private EditText jiankangjiance_shoujianrenname;//健康监测收件人姓名
    private EditText jiankangjiance_shoujianrenphone;//健康监测收件人手机号
    private TextView jiankangjiance_shoujianrensheng;//健康监测收件人省
    private TextView jiankangjiance_shoujianrenshi;//健康监测收件人市
    private TextView jiankangjiance_shoujianrenqu;//健康监测收件人区
    private EditText jiankangjiance_shoujianrendizhi;//健康监测收件人详细地址
    private LinearLayout jiankangjiance_linearlayout;//健康监测的布局View

    /**
     * BLOOD and HEART share these views. The date, period and site are filled only through their
     * pickers, while name, ID and phone are typed in.
     */
    private TextView retmr_date_tian;//早癌特早检预约日期天
    private TextView retmr_date_time;//早癌特早检预约时间上下午
    private TextView retmr_jiancedidian;//早癌特早的检测地点
    private LinearLayout retmr_linearlayout;//早癌特早检的布局View
    private EditText retmr_name;
    private EditText retmr_sfznum;
    private EditText retmr_phone;

    /**
     * The SFTEL form. Only name, phone, ID, question and callback date are required; the
     * medication, visit and history fields are sent as typed, even when empty.
     */
    private EditText hour24_name;//24小时咨询姓名
    private EditText hour24_phone;//24小时咨询联系电话
    private EditText hour24_sfznum;//24小时咨询身份证号码
    private EditText hour24_wentimiaoshu;//24小时咨询问题描述
    private EditText hour24_shifoufuyao;//24小时咨询是否服药
    private EditText hour24_shifoujiuzheng;//24小时咨询是否就诊
    private EditText hour24_guomingshi;//24小时咨询过敏史
    private EditText hour24_jiwangshi;//24小时咨询既往史
    private EditText hour24_jiazushi;//24小时咨询家族史
    private TextView hour24_huiboshijian;//24小时咨询回拨时间
    private LinearLayout hour24_linearlayout;//24小时的布局View

    /**
     * Every submit branch checks this last, after all field checks pass. The reset branch unchecks
     * it.
     */
    private CheckBox user_xieyi;//协议CheckBox
    private TextView xiyi_text;//服务协议

    /**
     * Service type of the package that holds the confirmed right. It is copied into the request
     * beans and is separate from the intent's serviceType, which picks the record screen.
     */
    private String serviceType1;

    /**
     * Both are copied from the selected package when a right is confirmed, and are then sent with
     * most submit beans.
     */
    private String cardNum;
    private String seriesNum;
    /**
     * Filled by success2 from the loadData2 response. Submit branches read them at click time, so
     * they carry whatever the latest response set.
     */
    private String rightName;
    private String rightDescribe;
    /**
     * The flagged right found by the confirm loop. Its supplier fields decide whether the user is
     * sent to SupplierActivity instead of a form.
     */
    private ServiceEquityBean.DataBean.UserServiceDtosBean.RightUsersBean usersBean = null;

    @Override
    public void initView(View view) {
        // Binds every view the listeners in initData read. The listeners use the fields directly
        // and do not look the views up again.
        uer_equity_text = (TextView) view.findViewById(R.id.uer_equity_text);
        serviceequity_recycleview = (RecyclerView) view.findViewById(R.id.serviceequity_recycleview);//服务权益的RecycleView
        servicerecord_text = (TextView) view.findViewById(R.id.servicerecord_text);//服务记录
        serviceconfirm_text = (TextView) view.findViewById(R.id.serviceconfirm_text);//确认服务
        userservice_linnearlayout = (LinearLayout) view.findViewById(R.id.userservice_linnearlayout);

        quanyi_textview = (TextView) view.findViewById(R.id.quanyi_textview);//权益描述

        //户外极限运动的EditText
        huwaijixianyudong__name = (EditText) view.findViewById(R.id.huwaijixianyudong__name);
        huwaijixianyudong__phone = (EditText) view.findViewById(R.id.huwaijixianyudong__phone);
        huwaijixianyudong__sfznum = (EditText) view.findViewById(R.id.huwaijixianyudong__sfznum);
        huwaijixianyudong__date = (TextView) view.findViewById(R.id.huwaijixianyudong__date);
        huwaijixianyudong_linearlayout = (LinearLayout) view.findViewById(R.id.huwaijixianyudong_linearlayout);


        jiankangjiance_shoujianrenname = (EditText) view.findViewById(R.id.jiankangjiance_shoujianrenname);
        jiankangjiance_shoujianrenphone = (EditText) view.findViewById(R.id.jiankangjiance_shoujianrenphone);
        jiankangjiance_shoujianrensheng = (TextView) view.findViewById(R.id.jiankangjiance_shoujianrensheng);
        jiankangjiance_shoujianrenshi = (TextView) view.findViewById(R.id.jiankangjiance_shoujianrenshi);
        jiankangjiance_shoujianrenqu = (TextView) view.findViewById(R.id.jiankangjiance_shoujianrenqu);
        jiankangjiance_shoujianrendizhi = (EditText) view.findViewById(R.id.jiankangjiance_shoujianrendizhi);
        jiankangjiance_linearlayout = (LinearLayout) view.findViewById(R.id.jiankangjiance_linearlayout);

        // The horizontal image tile list for the MARJORILLNESS and MDT forms. It gets its layout
        // manager and adapter only when initWidget runs after one of those rights is confirmed.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.zhongji_recycleview);

        retmr_name = (EditText) view.findViewById(R.id.retmr_name);
        retmr_phone = (EditText) view.findViewById(R.id.retmr_phone);
        retmr_sfznum = (EditText) view.findViewById(R.id.retmr_sfznum);
        retmr_date_tian = (TextView) view.findViewById(R.id.retmr_date_tian);
        retmr_date_time = (TextView) view.findViewById(R.id.retmr_date_time);
        retmr_jiancedidian = (TextView) view.findViewById(R.id.retmr_jiancedidian);
        retmr_linearlayout = (LinearLayout) view.findViewById(R.id.retmr_linearlayout);


        hour24_name = (EditText) view.findViewById(R.id.hour24_name);
        hour24_phone = (EditText) view.findViewById(R.id.hour24_phone);
        hour24_sfznum = (EditText) view.findViewById(R.id.hour24_sfznum);
        hour24_wentimiaoshu = (EditText) view.findViewById(R.id.hour24_wentimiaoshu);
        hour24_shifoufuyao = (EditText) view.findViewById(R.id.hour24_shifoufuyao);
        hour24_shifoujiuzheng = (EditText) view.findViewById(R.id.hour24_shifoujiuzheng);
        hour24_guomingshi = (EditText) view.findViewById(R.id.hour24_guomingshi);
        hour24_jiwangshi = (EditText) view.findViewById(R.id.hour24_jiwangshi);
        hour24_jiazushi = (EditText) view.findViewById(R.id.hour24_jiazushi);
        hour24_huiboshijian = (TextView) view.findViewById(R.id.hour24_huiboshijian);
        hour24_linearlayout = (LinearLayout) view.findViewById(R.id.hour24_linearlayout);

        zhongjilvtong_name = (EditText) view.findViewById(R.id.zhongjilvtong_name);
        zhongjilvtong_phone = (EditText) view.findViewById(R.id.zhongjilvtong_phone);
        zhongjilvtong_sfznum = (EditText) view.findViewById(R.id.zhongjilvtong_sfznum);
        zhongjilvtong_lianxidizhi = (EditText) view.findViewById(R.id.zhongjilvtong_lianxidizhi);
        zhongjilvtong_wentimiaoshu = (EditText) view.findViewById(R.id.zhongjilvtong_wentimiaoshu);
        zhongjilvtong_linearlayout = (LinearLayout) view.findViewById(R.id.zhongjilvtong_linearlayout);

        user_xieyi = (CheckBox) view.findViewById(R.id.user_xieyi);
        xiyi_text = (TextView) view.findViewById(R.id.xiyi_text);//协议文本

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_equity;
    }

    @Override
    public ServiceEquityPresenter createPresenter() {
        return new ServiceEquityPresenter();
    }

    /**
     * The package that holds the confirmed right. It supplies birthday, gender, card number and
     * series number to the GENTLEYES supplier screen.
     */
    private ServiceEquityBean.DataBean.UserServiceDtosBean userServiceDtosBean = null;

    /**
     * Its versionName goes with every presenter call and the image upload. It stays null if the
     * lookup below throws.
     */
    public PackageInfo packageInfo = null;

    @Override
    protected void initData() {
        // Reads this app's own version. Flag 0 asks for no extra package details.
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //服务协议
        xiyi_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AgreementActivity.class));
            }
        });
        //省市区数据
        initJsonData();

        //限制用户输入空格
        setEditTextInhibitInputSpace(retmr_name, 8);
        // Each call replaces the field's filters with a single-space filter and a length cap.
        // Names get 8 characters; ID, description and address fields get 20, which leaves room for
        // an 18-character ID number.
        setEditTextInhibitInputSpace(retmr_sfznum, 20);
        setEditTextInhibitInputSpace(huwaijixianyudong__name, 8);
        setEditTextInhibitInputSpace(huwaijixianyudong__sfznum, 20);
        setEditTextInhibitInputSpace(zhongjilvtong_name, 8);
        setEditTextInhibitInputSpace(zhongjilvtong_sfznum, 20);
        setEditTextInhibitInputSpace(zhongjilvtong_wentimiaoshu, 20);
        setEditTextInhibitInputSpace(zhongjilvtong_lianxidizhi, 20);
        setEditTextInhibitInputSpace(hour24_name, 8);
        setEditTextInhibitInputSpace(jiankangjiance_shoujianrenname, 8);
        setEditTextInhibitInputSpace(hour24_sfznum, 20);
        setEditTextInhibitInputSpace(hour24_wentimiaoshu, 20);
        setEditTextInhibitInputSpace(hour24_shifoufuyao, 20);
        setEditTextInhibitInputSpace(hour24_shifoujiuzheng, 20);
        setEditTextInhibitInputSpace(hour24_guomingshi, 20);
        setEditTextInhibitInputSpace(hour24_jiwangshi, 20);
        setEditTextInhibitInputSpace(hour24_jiazushi, 20);
        setEditTextInhibitInputSpace(jiankangjiance_shoujianrendizhi, 20);
        //早癌特早检检测地点
        List<String> countryList = new ArrayList<String>();
        // The site picker data for the BLOOD and HEART forms. It has three levels aligned by
        // index: countryCityList.get(i) holds the cities of country i, and
        // countryCitySiteList.get(i).get(j) holds the sites of city j in that country.
        countryList.add("中国");
        countryList.add("美国");
        List<String> cnCityList = new ArrayList<String>();
        cnCityList.add("北京");
        cnCityList.add("上海");
        cnCityList.add("深圳");
        List<String> usCityList = new ArrayList<String>();
        usCityList.add("华盛顿");
        usCityList.add("纽约");

        final List<List<String>> countryCityList = new ArrayList<>();
        countryCityList.add(cnCityList);
        countryCityList.add(usCityList);

        List<String> BJSiteList = new ArrayList<>();
        BJSiteList.add("天安门");
        BJSiteList.add("王府井");

        List<String> SHSiteList = new ArrayList<>();
        SHSiteList.add("陆家嘴");
        SHSiteList.add("外滩");

        List<String> SZSiteList = new ArrayList<>();
        SZSiteList.add("南山");
        SZSiteList.add("福田");

        final List<List<String>> cnCitySiteList = new ArrayList<>();
        cnCitySiteList.add(BJSiteList);
        cnCitySiteList.add(SHSiteList);
        cnCitySiteList.add(SZSiteList);


        List<String> WDCSiteList = new ArrayList<>();
        WDCSiteList.add("白宫");
        WDCSiteList.add("国会大厦");

        List<String> NYSiteList = new ArrayList<>();
        NYSiteList.add("时代广场");
        NYSiteList.add("中央公园");

        final List<List<String>> usCitySiteList = new ArrayList<>();
        usCitySiteList.add(WDCSiteList);
        usCitySiteList.add(NYSiteList);


        final List<List<List<String>>> countryCitySiteList = new ArrayList<>();
        countryCitySiteList.add(cnCitySiteList);
        countryCitySiteList.add(usCitySiteList);


        final OptionsPickerView<String> countryPicker = new OptionsPickerView<>(new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Joins the three chosen levels with dashes. Picking indexes 0, 1, 0 gives
                // "中国-上海-陆家嘴".
                retmr_jiancedidian.setText(countryList.get(options1) + "-" + countryCityList.get(options1).get(options2) +
                        "-" + countryCitySiteList.get(options1).get(options2).get(options3));
                // Set in the same callback that sets the site text. So whenever the site text is
                // non-empty, selectedCity is non-null, which the HEART submit relies on.
                selectedCity = countryCityList.get(options1).get(options2);
            }
        }));

        countryPicker.setPicker(countryList, countryCityList, countryCitySiteList);

        retmr_jiancedidian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryPicker.show();
            }
        });
        // The three extras come from the hosting activity's intent. They select which package list
        // the presenter loads.
        final String oriType = getActivity().getIntent().getStringExtra("oriType");

        final String rightType2 = getActivity().getIntent().getStringExtra("rightType");
        final String serviceType = getActivity().getIntent().getStringExtra("serviceType");

        // Token and user id are read from their own preferences files and default to an empty
        // string when absent. Every presenter call receives them.
        SharedPreferences accountTokenverification = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        final String accountToken = accountTokenverification.getString("accountToken", "");
        SharedPreferences userId1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        final String userId = userId1.getString("userId", "");
        // The package list is requested only when all three extras are present. Otherwise the list
        // stays empty, and pressing confirm has no userServiceDtos to scan.
        if (oriType != null && rightType2 != null && serviceType != null) {
            getPresenter().loadData(getActivity(), accountToken, oriType, rightType2, serviceType, userId, packageInfo.versionName, "android");
        }


        //预约日期
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The current year, month and day are taken as text from the clock and parsed back to ints
        // to build the picker bounds.
        long date = System.currentTimeMillis();
        String year = new SimpleDateFormat("yyyy").format(new Date(date));//当前年
        String month = new SimpleDateFormat("MM").format(new Date(date));//当前月
        String day = new SimpleDateFormat("dd").format(new Date(date));//当前日

        //年月日
        int start_year = Integer.parseInt(year) - 0;
        int start_month = Integer.parseInt(month);
        int start_day = Integer.parseInt(day);

        // Calendar months are zero-based, so the parsed month is reduced by one. A month text of
        // "03" gives 3, which is set as 2, meaning March.
        startDate.set(start_year, start_month - 1, start_day); //开始
        // The upper bound keeps today's month and day but uses the fixed year written here. All
        // three date pickers share this range.
        endDate.set(2025, start_month - 1, start_day);// 结束
        selectedDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day)); //选中日期
        // Only year, month and day wheels are enabled. Today is preselected and earlier days
        // cannot be picked, because startDate is today.
        final TimePickerView examDatePicker = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the zero-padded year-month-day text. The BLOOD and HEART submits send
                // this text as the appointment date.
                retmr_date_tian.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCyclic(false)
                .setDate(selectedDate)//选中的数据
                .setRangDate(startDate, endDate)//开始和结束日期
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间的label
                .build();
        retmr_date_tian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                examDatePicker.show();
            }
        });
        //预约时间
        final ArrayList<String> list = new ArrayList<String>();
        list.add("上午");
        list.add("下午");
        final OptionsPickerView<String> periodPicker = new OptionsPickerView<>(new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                retmr_date_time.setText(list.get(options1));
            }
        }));

        periodPicker.setPicker(list);
        retmr_date_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                periodPicker.show();
            }
        });
        //户外极限运动预约日期
        final TimePickerView huwaiDatePicker = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                huwaijixianyudong__date.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCyclic(false)
                .setDate(selectedDate)//选中的数据
                .setRangDate(startDate, endDate)//开始和结束日期
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间的label
                .build();
        huwaijixianyudong__date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                huwaiDatePicker.show();
            }
        });
        //24小时回拨时间
        final TimePickerView hour24DatePicker = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The callback day is stored as year-month-day text only; the SFTEL bean sends it
                // as callbackTime.
                hour24_huiboshijian.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCyclic(false)
                .setDate(selectedDate)//选中的数据
                .setRangDate(startDate, endDate)//开始和结束日期
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间的label
                .build();
        hour24_huiboshijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hour24DatePicker.show();
            }
        });
        //健康监测的省市区
        final OptionsPickerView<String> addressPicker = new OptionsPickerView<>(new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                jiankangjiance_shoujianrensheng.setText(provinceBeanList.get(options1));
                jiankangjiance_shoujianrenshi.setText(cityList.get(options1).get(option2));
                jiankangjiance_shoujianrenqu.setText(districtList.get(options1).get(option2).get(options3));

            }
        }));
        addressPicker.setPicker(provinceBeanList, cityList, districtList);//三级选择器
        // Province, city and district each open the same picker, so tapping any of them re-picks
        // all three levels at once.
        jiankangjiance_shoujianrensheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPicker.show();
            }
        });
        jiankangjiance_shoujianrenshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPicker.show();
            }
        });
        jiankangjiance_shoujianrenqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPicker.show();
            }
        });

        // One button with two roles chosen by the mode label. In list mode it confirms the flagged
        // right and opens its form or supplier screen; in form mode it validates and submits the
        // open form.
        serviceconfirm_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // List mode. The adapter marks a chosen right through its flag; this handler only
                // reads those flags.
                if (!servicerecord_text.getText().toString().equals("重新选择")) {
                    boolean isCheckBox = false;
                    // Scans packages in order and stops at the first right whose flag is set. The
                    // break ends the inner loop, and the isCheckBox check at the top of the next
                    // outer pass ends the outer loop.
                    for (ServiceEquityBean.DataBean.UserServiceDtosBean userServiceDto : userServiceDtos) {
                        if (isCheckBox) break;
                        for (ServiceEquityBean.DataBean.UserServiceDtosBean.RightUsersBean rightUser : userServiceDto.getRightUsers()) {
                            if (rightUser.isFlag()) {
                                rigtype = rightUser.getRightType();
                                usersBean = rightUser;
                                cardNum = userServiceDto.getCardNum();
                                seriesNum = userServiceDto.getSeriesNum();
                                serviceType1 = userServiceDto.getServiceType();
                                isCheckBox = true;
                                // Asks the presenter for the right's details as soon as a right is
                                // found. The reply arrives later in success2 and fills rightName,
                                // rightDescribe and the description text.
                                getPresenter().loadData2(getActivity(), accountToken, rigtype, userId, packageInfo.versionName, "android");
                                userServiceDtosBean = userServiceDto;
                                break;
                            } else {
                                isCheckBox = false;
                            }
                        }
                    }
                    // Nothing was flagged, or the list is empty. The handler stays in list mode,
                    // restores the list views, and returns before any redirect or form is shown.
                    if (!isCheckBox) {
                        ToastUtils.show("您还没有选择套餐");
                        userservice_linnearlayout.setVisibility(View.GONE);
                        uer_equity_text.setVisibility(View.VISIBLE);
                        serviceequity_recycleview.setVisibility(View.VISIBLE);
                        servicerecord_text.setText("我的服务记录");
                        return;
                    }
                    // When the right is served by a third-party supplier, the supplier screen
                    // handles it and no form is ever shown.
                    if (usersBean.getOrSupplierJs().equals("yes")) { //第三方服务商权益领取是否可用
                        // "no" means the supplier benefit has not been issued yet. The screen is
                        // opened as GENTLEYES with the customer and package details it needs to
                        // issue it.
                        if (usersBean.getIsSupplyEquitySent().equals("no")) {
                            Intent intent = new Intent(getActivity(), SupplierActivity.class);
                            intent.putExtra("type", "GENTLEYES");
                            intent.putExtra("birthday", userServiceDtosBean.getBirthday());
                            intent.putExtra("cardNum", userServiceDtosBean.getCardNum());
                            intent.putExtra("combo", usersBean.getSupplierSetMeal());
                            intent.putExtra("gender", userServiceDtosBean.getGender());
                            intent.putExtra("rightUserId", "" + usersBean.getId());
                            intent.putExtra("scope", "app");
                            intent.putExtra("serviceNum", userServiceDtosBean.getSeriesNum());
                            intent.putExtra("supplierId", "" + usersBean.getSupplierId());
                            intent.putExtra("upgrade", usersBean.getOrUpgrade());
                            startActivity(intent);
                        } else if (usersBean.getTransferType() != null) {
                            if (usersBean.getTransferType().equals("GENTLE")) {
                                Intent intent = new Intent(getActivity(), SupplierActivity.class);
                                intent.putExtra("type", "GENTLENO");
                                startActivity(intent);
                            } else if (usersBean.getTransferType().equals("UNITE")) {
                                Intent intent = new Intent(getActivity(), SupplierActivity.class);
                                intent.putExtra("type", "UNITENO");
                                intent.putExtra("combo", usersBean.getSupplierSetMeal());
                                // Here supplierId is put without string conversion, unlike in the
                                // GENTLEYES case, so the extra's type follows whatever
                                // getSupplierId returns.
                                intent.putExtra("supplierId", usersBean.getSupplierId());
                                startActivity(intent);

                            }
                        }

                        // Leaves the fragment in list mode, so the mode label never turns into
                        // "重新选择" for supplier rights.
                        return;
                    }
                    // Switches to form mode. From now on the same button submits and the record
                    // button resets.
                    userservice_linnearlayout.setVisibility(View.VISIBLE);
                    uer_equity_text.setVisibility(View.GONE);
                    serviceequity_recycleview.setVisibility(View.GONE);
                    servicerecord_text.setText("重新选择");


                    // Only one form layout is visible at a time. BLOOD and HEART use the retmr
                    // form, MES the outdoor form, MARJORILLNESS and MDT the illness form, SFTEL
                    // the 24-hour form and HCK01 the address form. GENTLE, GENTLE01 and any other
                    // type show no form.
                    if (rigtype.equals("BLOOD")) {
                        retmr_linearlayout.setVisibility(View.VISIBLE);
                        huwaijixianyudong_linearlayout.setVisibility(View.GONE);
                        jiankangjiance_linearlayout.setVisibility(View.GONE);
                        hour24_linearlayout.setVisibility(View.GONE);
                        zhongjilvtong_linearlayout.setVisibility(View.GONE);


                    } else if (rigtype.equals("HEART")) {
                        retmr_linearlayout.setVisibility(View.VISIBLE);
                        huwaijixianyudong_linearlayout.setVisibility(View.GONE);
                        jiankangjiance_linearlayout.setVisibility(View.GONE);
                        hour24_linearlayout.setVisibility(View.GONE);
                        zhongjilvtong_linearlayout.setVisibility(View.GONE);

                    } else if (rigtype.equals("MES")) {
                        retmr_linearlayout.setVisibility(View.GONE);
                        huwaijixianyudong_linearlayout.setVisibility(View.VISIBLE);
                        jiankangjiance_linearlayout.setVisibility(View.GONE);
                        hour24_linearlayout.setVisibility(View.GONE);
                        zhongjilvtong_linearlayout.setVisibility(View.GONE);

                    } else if (rigtype.equals("MARJORILLNESS")) {
                        retmr_linearlayout.setVisibility(View.GONE);
                        huwaijixianyudong_linearlayout.setVisibility(View.GONE);
                        jiankangjiance_linearlayout.setVisibility(View.GONE);
                        hour24_linearlayout.setVisibility(View.GONE);
                        zhongjilvtong_linearlayout.setVisibility(View.VISIBLE);
                        // Sets up the image tile list each time this form opens. A new adapter is
                        // built over the same selectList, so images picked earlier show again.
                        initWidget();

                    } else if (rigtype.equals("GENTLE")) {
                        retmr_linearlayout.setVisibility(View.GONE);
                        huwaijixianyudong_linearlayout.setVisibility(View.GONE);
                        jiankangjiance_linearlayout.setVisibility(View.GONE);
                        hour24_linearlayout.setVisibility(View.GONE);
                        zhongjilvtong_linearlayout.setVisibility(View.GONE);

                    } else if (rigtype.equals("MDT")) {
                        retmr_linearlayout.setVisibility(View.GONE);
                        huwaijixianyudong_linearlayout.setVisibility(View.GONE);
                        jiankangjiance_linearlayout.setVisibility(View.GONE);
                        hour24_linearlayout.setVisibility(View.GONE);
                        zhongjilvtong_linearlayout.setVisibility(View.VISIBLE);
                        initWidget();

                    } else if (rigtype.equals("SFTEL")) {
                        retmr_linearlayout.setVisibility(View.GONE);
                        huwaijixianyudong_linearlayout.setVisibility(View.GONE);
                        jiankangjiance_linearlayout.setVisibility(View.GONE);
                        hour24_linearlayout.setVisibility(View.VISIBLE);
                        zhongjilvtong_linearlayout.setVisibility(View.GONE);

                    } else if (rigtype.equals("HCK01")) {
                        retmr_linearlayout.setVisibility(View.GONE);
                        huwaijixianyudong_linearlayout.setVisibility(View.GONE);
                        jiankangjiance_linearlayout.setVisibility(View.VISIBLE);
                        hour24_linearlayout.setVisibility(View.GONE);
                        zhongjilvtong_linearlayout.setVisibility(View.GONE);

                    } else if (rigtype.equals("GENTLE01")) {
                        retmr_linearlayout.setVisibility(View.GONE);
                        huwaijixianyudong_linearlayout.setVisibility(View.GONE);
                        jiankangjiance_linearlayout.setVisibility(View.GONE);
                        hour24_linearlayout.setVisibility(View.GONE);
                        zhongjilvtong_linearlayout.setVisibility(View.GONE);

                    } else {
                        retmr_linearlayout.setVisibility(View.GONE);
                        huwaijixianyudong_linearlayout.setVisibility(View.GONE);
                        jiankangjiance_linearlayout.setVisibility(View.GONE);
                        hour24_linearlayout.setVisibility(View.GONE);
                        zhongjilvtong_linearlayout.setVisibility(View.GONE);
                    }

                } else {
                    // Form mode. rigtype was set when the right was confirmed, so the branch here
                    // always matches the visible form.
                    if (rigtype.equals("BLOOD")) {
                        // Checks run in a fixed order, and the first failure shows its own toast
                        // and stops: name, phone present, phone format, ID present, ID format,
                        // date, period, site, agreement.
                        if (!retmr_name.getText().toString().equals("")) {
                            if (!retmr_phone.getText().toString().equals("")) {
                                boolean phone = isPhone(retmr_phone.getText().toString());
                                if (phone) {
                                    if (!retmr_sfznum.getText().toString().equals("")) {
                                        boolean b = IdCardUtils.isIdCard(retmr_sfznum.getText().toString());
                                        if (b) {
                                            if (!retmr_date_tian.getText().toString().equals("")) {
                                                if (!retmr_date_time.getText().toString().equals("")) {
                                                    if (!retmr_jiancedidian.getText().toString().equals("")) {
                                                        if (user_xieyi.isChecked()) {

                                                            // Combines the typed fields with the package and
                                                            // right data kept from the confirm step. The scope
                                                            // value "app" marks the request's source.
                                                            XueYeServiceBean xueYeServiceBean = new XueYeServiceBean();
                                                            xueYeServiceBean.setAppointmentTime(retmr_date_tian.getText().toString());
                                                            xueYeServiceBean.setBeforeAppointmentTime(retmr_date_time.getText().toString());
                                                            xueYeServiceBean.setCardNum(cardNum);
                                                            xueYeServiceBean.setIdCardNum(retmr_sfznum.getText().toString());
                                                            xueYeServiceBean.setLaboratoryAddress(retmr_jiancedidian.getText().toString());
                                                            xueYeServiceBean.setPhone(retmr_phone.getText().toString());
                                                            xueYeServiceBean.setRightDescribe(rightDescribe);
                                                            xueYeServiceBean.setRightName(rightName);
                                                            xueYeServiceBean.setRightType(rigtype);
                                                            xueYeServiceBean.setScope("app");
                                                            xueYeServiceBean.setSeriesNum(seriesNum);
                                                            xueYeServiceBean.setServiceType(serviceType1);
                                                            xueYeServiceBean.setUserName(retmr_name.getText().toString());

                                                            // Submits the BLOOD booking. The server's reply
                                                            // message is shown by success3.
                                                            getPresenter().loadData3(getContext(), accountToken, userId, xueYeServiceBean, packageInfo.versionName, "android");
                                                        } else {
                                                            ToastUtils.show("请仔细阅读协议");
                                                        }
                                                    } else {
                                                        ToastUtils.show("请选择检测地点");
                                                    }
                                                } else {
                                                    ToastUtils.show("请选择预约时间");
                                                }
                                            } else {
                                                ToastUtils.show("请选择预约日期");
                                            }
                                        } else {
                                            ToastUtils.show("请输入正确身份证号");
                                        }
                                    } else {
                                        ToastUtils.show("请输入联系人身份证号");
                                    }
                                } else {
                                    ToastUtils.show("请输入正确的手机号");
                                }
                            } else {
                                ToastUtils.show("请输入联系人手机号");
                            }
                        } else {
                            ToastUtils.show("请输入联系人姓名");
                        }
                    } else if (rigtype.equals("HEART")) {
                        if (!retmr_name.getText().toString().equals("")) {
                            if (!retmr_phone.getText().toString().equals("")) {
                                boolean phone = isPhone(retmr_phone.getText().toString());
                                if (phone) {
                                    if (!retmr_sfznum.getText().toString().equals("")) {
                                        boolean b = IdCardUtils.isIdCard(retmr_sfznum.getText().toString());
                                        if (b) {
                                            if (!retmr_date_tian.getText().toString().equals("")) {
                                                if (!retmr_date_time.getText().toString().equals("")) {
                                                    if (!retmr_jiancedidian.getText().toString().equals("")) {
                                                        if (user_xieyi.isChecked()) {

                                                            // Same checks as BLOOD. The bean also carries the
                                                            // picked city and a fixed treatment method, and it
                                                            // is sent through loadData4.
                                                            PETMRBean petmrBean = new PETMRBean();
                                                            petmrBean.setAppointmentTime(retmr_date_tian.getText().toString());
                                                            petmrBean.setCardNum(cardNum);
                                                            petmrBean.setIdCardNum(retmr_sfznum.getText().toString());
                                                            petmrBean.setLaboratoryAddress(retmr_jiancedidian.getText().toString());
                                                            // selectedCity fills both the city and the name
                                                            // fields. It cannot be null here, because the site
                                                            // text checked above is set only in the callback
                                                            // that also sets selectedCity.
                                                            petmrBean.setLaboratoryCity(selectedCity);
                                                            petmrBean.setLaboratoryName(selectedCity);
                                                            petmrBean.setPhone(retmr_phone.getText().toString());
                                                            petmrBean.setRightDescribe(rightDescribe);
                                                            petmrBean.setRightName(rightName);
                                                            petmrBean.setRightType(rigtype);
                                                            petmrBean.setScope("app");
                                                            petmrBean.setSeriesNum(seriesNum);
                                                            petmrBean.setServiceType(serviceType1);
                                                            petmrBean.setTreatmentMethod("预约/appointment");
                                                            petmrBean.setUserName(retmr_name.getText().toString());

                                                            getPresenter().loadData4(getContext(), accountToken, userId, petmrBean, packageInfo.versionName, "android");
                                                        } else {
                                                            ToastUtils.show("请仔细阅读协议");
                                                        }
                                                    } else {
                                                        ToastUtils.show("请选择检测地点");
                                                    }
                                                } else {
                                                    ToastUtils.show("请选择预约时间");
                                                }
                                            } else {
                                                ToastUtils.show("请选择预约日期");
                                            }
                                        } else {
                                            ToastUtils.show("请输入正确身份证号");
                                        }
                                    } else {
                                        ToastUtils.show("请输入联系人身份证号");
                                    }
                                } else {
                                    ToastUtils.show("请输入正确的手机号");
                                }
                            } else {
                                ToastUtils.show("请输入联系人手机号");
                            }
                        } else {
                            ToastUtils.show("请输入联系人姓名");
                        }

                    } else if (rigtype.equals("MES")) {
                        // The MES checks follow the same order as BLOOD but end after the single
                        // booking date, because this form has no period or site.
                        if (!huwaijixianyudong__name.getText().toString().equals("")) {
                            if (!huwaijixianyudong__phone.getText().toString().equals("")) {
                                boolean phone = isPhone(huwaijixianyudong__phone.getText().toString());
                                if (phone) {
                                    if (!huwaijixianyudong__sfznum.getText().toString().equals("")) {
                                        boolean b = IdCardUtils.isIdCard(huwaijixianyudong__sfznum.getText().toString());
                                        if (b) {
                                            if (!huwaijixianyudong__date.getText().toString().equals("")) {
                                                if (user_xieyi.isChecked()) {

                                                    HuWaiBean huWaiBean = new HuWaiBean();
                                                    huWaiBean.setCardNum(cardNum);
                                                    huWaiBean.setIdCardNum(huwaijixianyudong__sfznum.getText().toString());
                                                    huWaiBean.setPhone(huwaijixianyudong__phone.getText().toString());
                                                    huWaiBean.setReserve(huwaijixianyudong__date.getText().toString());
                                                    huWaiBean.setRightDescribe(rightDescribe);
                                                    huWaiBean.setRightName(rightName);
                                                    huWaiBean.setRightType(rigtype);
                                                    huWaiBean.setScope("app");
                                                    huWaiBean.setSeriesNum(seriesNum);
                                                    huWaiBean.setServiceType(serviceType1);
                                                    huWaiBean.setUserName(huwaijixianyudong__name.getText().toString());
                                                    // Sends the outdoor booking. The reply message is
                                                    // shown by success5.
                                                    getPresenter().loadData5(getContext(), accountToken, userId, huWaiBean, packageInfo.versionName, "android");
                                                } else {
                                                    ToastUtils.show("请仔细阅读协议");
                                                }
                                            } else {
                                                ToastUtils.show("请选择预约时间");
                                            }
                                        } else {
                                            ToastUtils.show("请输入正确身份证号");
                                        }
                                    } else {
                                        ToastUtils.show("请输入联系人身份证号");
                                    }
                                } else {
                                    ToastUtils.show("请输入正确的手机号");
                                }
                            } else {
                                ToastUtils.show("请输入联系人手机号");
                            }
                        } else {
                            ToastUtils.show("请输入联系人姓名");
                        }

                    } else if (rigtype.equals("MARJORILLNESS")) {
                        // Same field checks as MES, except that address and illness description
                        // replace the date. They are followed by the upload guard.
                        if (!zhongjilvtong_name.getText().toString().equals("")) {
                            if (!zhongjilvtong_phone.getText().toString().equals("")) {
                                boolean phone = isPhone(zhongjilvtong_phone.getText().toString());
                                if (phone) {
                                    if (!zhongjilvtong_sfznum.getText().toString().equals("")) {
                                        boolean b = IdCardUtils.isIdCard(zhongjilvtong_sfznum.getText().toString());
                                        if (b) {
                                            if (!zhongjilvtong_lianxidizhi.getText().toString().equals("")) {
                                                if (!zhongjilvtong_wentimiaoshu.getText().toString().equals("")) {

                                                    // index2 is 1 from the moment a new image selection
                                                    // is made until a complete upload response arrives.
                                                    // While it is 1, submission is refused with an
                                                    // uploading notice.
                                                    if (index2 == 0) {
                                                        if (user_xieyi.isChecked()) {
                                                            ZhongJiBean zhongJiBean = new ZhongJiBean();
                                                            zhongJiBean.setAddress(zhongjilvtong_lianxidizhi.getText().toString());
                                                            zhongJiBean.setIdCardNum(zhongjilvtong_sfznum.getText().toString());
                                                            zhongJiBean.setIllnessDesc(zhongjilvtong_wentimiaoshu.getText().toString());
                                                            // Joins the uploaded paths with a trailing comma.
                                                            // Paths a and b give "a,b,", and no images gives an
                                                            // empty string.
                                                            String imags = "";
                                                            for (String s : stringList) {
                                                                imags = imags + s + ",";
                                                            }

                                                            zhongJiBean.setImgs(imags);//图片地址

                                                            zhongJiBean.setPhone(zhongjilvtong_phone.getText().toString());
                                                            zhongJiBean.setScope("app");
                                                            zhongJiBean.setServiceType(serviceType1);
                                                            zhongJiBean.setUserName(zhongjilvtong_name.getText().toString());
                                                            // Sends the illness request without card number,
                                                            // series number or right fields. The reply is shown
                                                            // by success6.
                                                            getPresenter().loadData6(getContext(), accountToken, userId, zhongJiBean, packageInfo.versionName, "android");
                                                        } else {
                                                            ToastUtils.show("请仔细阅读协议");
                                                        }


                                                    } else {
                                                        ToastUtils.show("图片正在上传中");
                                                    }


                                                } else {
                                                    ToastUtils.show("请输入病情描述");
                                                }
                                            } else {
                                                ToastUtils.show("请输入详细地址");
                                            }
                                        } else {
                                            ToastUtils.show("请输入正确身份证号");
                                        }
                                    } else {
                                        ToastUtils.show("请输入联系人身份证号");
                                    }
                                } else {
                                    ToastUtils.show("请输入正确的手机号");
                                }
                            } else {
                                ToastUtils.show("请输入联系人手机号");
                            }
                        } else {
                            ToastUtils.show("请输入联系人姓名");
                        }

                    } else if (rigtype.equals("GENTLE")) {

                    } else if (rigtype.equals("MDT")) {
                        // Same checks and upload guard as MARJORILLNESS. The MDT bean also carries
                        // card number and right name, description and type.
                        if (!zhongjilvtong_name.getText().toString().equals("")) {
                            if (!zhongjilvtong_phone.getText().toString().equals("")) {
                                boolean phone = isPhone(zhongjilvtong_phone.getText().toString());
                                if (phone) {
                                    if (!zhongjilvtong_sfznum.getText().toString().equals("")) {
                                        boolean b = IdCardUtils.isIdCard(zhongjilvtong_sfznum.getText().toString());
                                        if (b) {
                                            if (!zhongjilvtong_lianxidizhi.getText().toString().equals("")) {
                                                if (!zhongjilvtong_wentimiaoshu.getText().toString().equals("")) {
                                                    if (index2 == 0) {
                                                        if (user_xieyi.isChecked()) {
                                                            MDTServiceUserBean zhongJiBean = new MDTServiceUserBean();
                                                            zhongJiBean.setAddress(zhongjilvtong_lianxidizhi.getText().toString());
                                                            zhongJiBean.setCardNum(cardNum);
                                                            zhongJiBean.setIdCardNum(zhongjilvtong_sfznum.getText().toString());
                                                            zhongJiBean.setIllnessDesc(zhongjilvtong_wentimiaoshu.getText().toString());
                                                            zhongJiBean.setRightDescribe(rightDescribe);
                                                            zhongJiBean.setRightName(rightName);
                                                            zhongJiBean.setRightType(rigtype);
                                                            String imags = "";
                                                            for (String s : stringList) {
                                                                imags = imags + s + ",";
                                                            }

                                                            zhongJiBean.setImgs(imags);//图片地址

                                                            zhongJiBean.setPhone(zhongjilvtong_phone.getText().toString());
                                                            zhongJiBean.setScope("app");
                                                            zhongJiBean.setServiceType(serviceType1);
                                                            zhongJiBean.setUserName(zhongjilvtong_name.getText().toString());
                                                            // Sends the MDT request. The reply message is shown
                                                            // by success7.
                                                            getPresenter().loadData7(getContext(), accountToken, userId, zhongJiBean, packageInfo.versionName, "android");
                                                        } else {
                                                            ToastUtils.show("请仔细阅读协议");
                                                        }

                                                    } else {
                                                        ToastUtils.show("图片正在上传中");
                                                    }
                                                } else {
                                                    ToastUtils.show("请输入病情描述");
                                                }
                                            } else {
                                                ToastUtils.show("请输入详细地址");
                                            }
                                        } else {
                                            ToastUtils.show("请输入正确身份证号");
                                        }
                                    } else {
                                        ToastUtils.show("请输入联系人身份证号");
                                    }
                                } else {
                                    ToastUtils.show("请输入正确的手机号");
                                }
                            } else {
                                ToastUtils.show("请输入联系人手机号");
                            }
                        } else {
                            ToastUtils.show("请输入联系人姓名");
                        }

                    } else if (rigtype.equals("SFTEL")) {
                        // Only name, phone, ID, question and callback date are validated. The
                        // history and medication fields go out as typed.
                        if (!hour24_name.getText().toString().equals("")) {
                            if (!hour24_phone.getText().toString().equals("")) {
                                boolean phone = isPhone(hour24_phone.getText().toString());
                                if (phone) {
                                    if (!hour24_sfznum.getText().toString().equals("")) {
                                        boolean b = IdCardUtils.isIdCard(hour24_sfznum.getText().toString());
                                        if (b) {
                                            if (!hour24_wentimiaoshu.getText().toString().equals("")) {
                                                if (!hour24_huiboshijian.getText().toString().equals("")) {
                                                    if (user_xieyi.isChecked()) {

                                                        HourQuanYiBean hourQuanYiBean = new HourQuanYiBean();
                                                        hourQuanYiBean.setAllergy(hour24_guomingshi.getText().toString());
                                                        hourQuanYiBean.setCallbackTime(hour24_huiboshijian.getText().toString());
                                                        hourQuanYiBean.setFamily(hour24_jiazushi.getText().toString());
                                                        hourQuanYiBean.setHistory(hour24_jiwangshi.getText().toString());
                                                        hourQuanYiBean.setIdCardNum(hour24_sfznum.getText().toString());
                                                        hourQuanYiBean.setIfDrugs(hour24_shifoufuyao.getText().toString());
                                                        hourQuanYiBean.setIfExams(hour24_shifoujiuzheng.getText().toString());
                                                        hourQuanYiBean.setPhone(hour24_phone.getText().toString());
                                                        hourQuanYiBean.setQuestion(hour24_wentimiaoshu.getText().toString());
                                                        hourQuanYiBean.setScope("app");
                                                        hourQuanYiBean.setSeriesNum(seriesNum);
                                                        hourQuanYiBean.setUserName(hour24_name.getText().toString());
                                                        // Sends the 24-hour consultation request with the
                                                        // package series number. The reply is shown by
                                                        // success8.
                                                        getPresenter().loadData8(getContext(), accountToken, userId, hourQuanYiBean, packageInfo.versionName, "android");
                                                    } else {
                                                        ToastUtils.show("请仔细阅读协议");
                                                    }
                                                } else {
                                                    ToastUtils.show("请选择回拨时间");
                                                }
                                            } else {
                                                ToastUtils.show("请输入想要咨询的问题");
                                            }
                                        } else {
                                            ToastUtils.show("请输入正确身份证号");
                                        }
                                    } else {
                                        ToastUtils.show("请输入联系人身份证号");
                                    }
                                } else {
                                    ToastUtils.show("请输入正确的手机号");
                                }
                            } else {
                                ToastUtils.show("请输入联系人手机号");
                            }
                        } else {
                            ToastUtils.show("请输入联系人姓名");
                        }

                    } else if (rigtype.equals("HCK01")) {
                        // HCK01 has no ID field. After the phone it needs the three picker levels
                        // and the detailed-address field filled, in that order.
                        if (!jiankangjiance_shoujianrenname.getText().toString().equals("")) {
                            if (!jiankangjiance_shoujianrenphone.getText().toString().equals("")) {
                                boolean phone = isPhone(jiankangjiance_shoujianrenphone.getText().toString());
                                if (phone) {
                                    if (!jiankangjiance_shoujianrensheng.getText().toString().equals("")) {
                                        if (!jiankangjiance_shoujianrenshi.getText().toString().equals("")) {
                                            if (!jiankangjiance_shoujianrenqu.getText().toString().equals("")) {
                                                if (!jiankangjiance_shoujianrendizhi.getText().toString().equals("")) {
                                                    if (user_xieyi.isChecked()) {

                                                        JianKangJianCeBean jianKangJianCeBean = new JianKangJianCeBean();
                                                        // Address is the province, city and district texts
                                                        // joined with no separator, for example "A省" + "B市"
                                                        // + "C区" gives "A省B市C区".
                                                        jianKangJianCeBean.setAddress(jiankangjiance_shoujianrensheng.getText().toString() +
                                                                jiankangjiance_shoujianrenshi.getText().toString() +
                                                                jiankangjiance_shoujianrenqu.getText().toString()
                                                        );
                                                        jianKangJianCeBean.setCardNum(cardNum);
                                                        jianKangJianCeBean.setPhone(jiankangjiance_shoujianrenphone.getText().toString());
                                                        jianKangJianCeBean.setRightDescribe(rightDescribe);
                                                        jianKangJianCeBean.setRightName(rightName);
                                                        jianKangJianCeBean.setRightType(rigtype);
                                                        jianKangJianCeBean.setScope("app");
                                                        jianKangJianCeBean.setSeriesNum(seriesNum);
                                                        jianKangJianCeBean.setServiceType(serviceType1);
                                                        jianKangJianCeBean.setUserName(jiankangjiance_shoujianrenname.getText().toString());
                                                        // Sends the health-monitoring request. The reply is
                                                        // shown by success9.
                                                        getPresenter().loadData9(getContext(), accountToken, userId, jianKangJianCeBean, packageInfo.versionName, "android");
                                                    } else {
                                                        ToastUtils.show("请仔细阅读协议");
                                                    }
                                                } else {
                                                    ToastUtils.show("请输入详细地址");
                                                }
                                            } else {
                                                ToastUtils.show("请选择区县");
                                            }
                                        } else {
                                            ToastUtils.show("请选择城市");
                                        }
                                    } else {
                                        ToastUtils.show("请选择省份");
                                    }
                                } else {
                                    ToastUtils.show("请输入正确的手机号");
                                }
                            } else {
                                ToastUtils.show("请输入联系人手机号");
                            }
                        } else {
                            ToastUtils.show("请输入联系人姓名");
                        }

                    }
                }


            }
        });

        // Uses the same mode label. In form mode it returns to the package list; in list mode it
        // opens the service record screen.
        servicerecord_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves form mode and clears the fields of the form that was open. Selection
                // state such as rigtype and usersBean stays until the next confirm.
                if (servicerecord_text.getText().toString().equals("重新选择")) {
                    userservice_linnearlayout.setVisibility(View.GONE);
                    uer_equity_text.setVisibility(View.VISIBLE);
                    serviceequity_recycleview.setVisibility(View.VISIBLE);
                    servicerecord_text.setText("我的服务记录");
                    if (rigtype.equals("BLOOD")) {
                        retmr_date_tian.setText("");
                        retmr_date_time.setText("");
                        retmr_sfznum.setText("");
                        retmr_jiancedidian.setText("");
                        retmr_phone.setText("");
                        retmr_name.setText("");
                        user_xieyi.setChecked(false);
                    } else if (rigtype.equals("HEART")) {

                        retmr_date_tian.setText("");
                        retmr_date_time.setText("");
                        retmr_sfznum.setText("");
                        retmr_jiancedidian.setText("");
                        retmr_phone.setText("");
                        retmr_name.setText("");
                        user_xieyi.setChecked(false);
                    } else if (rigtype.equals("MES")) {
                        huwaijixianyudong__sfznum.setText("");
                        huwaijixianyudong__phone.setText("");
                        huwaijixianyudong__date.setText("");
                        huwaijixianyudong__name.setText("");
                        user_xieyi.setChecked(false);
                    } else if (rigtype.equals("MARJORILLNESS")) {
                        zhongjilvtong_lianxidizhi.setText("");
                        zhongjilvtong_sfznum.setText("");
                        zhongjilvtong_wentimiaoshu.setText("");
                        zhongjilvtong_phone.setText("");
                        zhongjilvtong_name.setText("");
                        // Drops the picked images and their uploaded paths, so the next illness
                        // form starts with no tiles and an empty image list.
                        stringList.clear();
                        selectList.clear();
                        user_xieyi.setChecked(false);
                    } else if (rigtype.equals("GENTLE")) {
                    } else if (rigtype.equals("MDT")) {
                        zhongjilvtong_lianxidizhi.setText("");
                        zhongjilvtong_sfznum.setText("");
                        zhongjilvtong_wentimiaoshu.setText("");
                        zhongjilvtong_phone.setText("");
                        zhongjilvtong_name.setText("");
                        stringList.clear();
                        selectList.clear();
                        user_xieyi.setChecked(false);
                    } else if (rigtype.equals("SFTEL")) {
                        hour24_guomingshi.setText("");
                        hour24_huiboshijian.setText("");
                        hour24_jiazushi.setText("");
                        hour24_jiwangshi.setText("");
                        hour24_sfznum.setText("");
                        hour24_shifoufuyao.setText("");
                        hour24_shifoujiuzheng.setText("");
                        hour24_phone.setText("");
                        hour24_wentimiaoshu.setText("");
                        hour24_name.setText("");
                        user_xieyi.setChecked(false);
                    } else if (rigtype.equals("HCK01")) {
                        jiankangjiance_shoujianrensheng.setText("");
                        jiankangjiance_shoujianrenshi.setText("");
                        jiankangjiance_shoujianrenqu.setText("");
                        jiankangjiance_shoujianrenphone.setText("");
                        jiankangjiance_shoujianrenname.setText("");
                        user_xieyi.setChecked(false);
                    }


                } else if (servicerecord_text.getText().toString().equals("我的服务记录")) {
                    if (serviceType.equals("BLOOD")) {
                        Intent intent = new Intent(getActivity(), ServiceRecordBLOODActivity.class);
                        intent.putExtra("rigtype", serviceType);
                        getActivity().startActivity(intent);
                    } else if (serviceType.equals("HEART")) {
                        Intent intent = new Intent(getActivity(), ServiceRecordHEARTActivity.class);
                        intent.putExtra("rigtype", serviceType);
                        getActivity().startActivity(intent);
                    } else if (serviceType.equals("MES")) {
                        Intent intent = new Intent(getActivity(), ServiceRecordMESActivity.class);
                        intent.putExtra("rigtype", serviceType);
                        getActivity().startActivity(intent);
                    } else if (serviceType.equals("MARJORILLNESS")) {
                        Intent intent = new Intent(getActivity(), ServiceRecordMARJORILLNESSActivity.class);
                        intent.putExtra("rigtype", serviceType);
                        getActivity().startActivity(intent);
                    } else if (serviceType.equals("GENTLE")) {
                        Intent intent = new Intent(getActivity(), ServiceRecordGENTLEActivity.class);
                        intent.putExtra("rigtype", serviceType);
                        getActivity().startActivity(intent);
                    } else if (serviceType.equals("MDT")) {
                        Intent intent = new Intent(getActivity(), ServiceRecordMDTActivity.class);
                        intent.putExtra("rigtype", serviceType);
                        getActivity().startActivity(intent);
                    } else if (serviceType.equals("SFTEL")) {
                        Intent intent = new Intent(getActivity(), ServiceRecordSFTELActivity.class);
                        intent.putExtra("rigtype", serviceType);
                        getActivity().startActivity(intent);
                    } else if (serviceType.equals("VAP") || serviceType.equals("VAP01")) {
                        Intent intent = new Intent(getActivity(), ServiceRecordVAPActivity.class);
                        intent.putExtra("rigtype", serviceType);
                        getActivity().startActivity(intent);

                    }

                }
            }
        });
    }

    @Override
    public void success(ServiceEquityBean serviceEquityBean) {
        // A response without data leaves the list unchanged. Otherwise a new adapter is built over
        // the received packages, and the confirm loop reads the same list object.
        if (serviceEquityBean.getData() != null) {
            userServiceDtos = serviceEquityBean.getData().getUserServiceDtos();
            serviceequity_recycleview.setAdapter(new ServiceEquityAdapter(getActivity(), userServiceDtos));
            serviceequity_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    @Override
    public void success2(QuanYIBean quanYIBean) {
        // Stores the right's name and description for later submits and shows the service
        // description text for the confirmed right.
        if (quanYIBean.getData() != null) {
            rightDescribe = quanYIBean.getData().getServiceDtoList().getRightDescribe();
            rightName = quanYIBean.getData().getServiceDtoList().getRightName();
            quanyi_textview.setText(quanYIBean.getData().getServiceDtoList().getCardSortServiceCms().getServiceDescribe());
        }
    }

    /**
     * Replaces all input filters on the field with two: one that drops an inserted single space
     * and one that caps the total length at len characters.
     */
    public static void setEditTextInhibitInputSpace(EditText editText, int len) {
        InputFilter filter1 = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only a source that is exactly one space is rejected, by returning an empty
                // replacement; returning null keeps any other input unchanged. Pasted text such as
                // "a b" is longer than one character and is kept, spaces included.
                if (" ".equals(source) || " ".equals(source)) {
                    return "";
                }
                return null;
            }
        };
        // setFilters overwrites any filters set before, including a maxLength from the layout, so
        // len is the only length limit left.
        editText.setFilters(new InputFilter[]{filter1, new InputFilter.LengthFilter(len)});
    }

    //确认服务
    @Override
    public void success3(TongMessageBean messageBean) {
        // The "" + prefix makes a null message print as "null" instead of throwing.
        ToastUtils.show("" + messageBean.getMessage());
    }

    @Override
    public void success4(TongMessageBean tongMessageBean) {
        ToastUtils.show("" + tongMessageBean.getMessage());
    }

    @Override
    public void success5(TongMessageBean tongMessageBean) {
        ToastUtils.show("" + tongMessageBean.getMessage());
    }

    @Override
    public void success6(TongMessageBean tongMessageBean) {
        ToastUtils.show("" + tongMessageBean.getMessage());
    }

    @Override
    public void success7(TongMessageBean tongMessageBean) {
        ToastUtils.show("" + tongMessageBean.getMessage());
    }

    @Override
    public void success8(TongMessageBean tongMessageBean) {
        ToastUtils.show("" + tongMessageBean.getMessage());
    }

    @Override
    public void success9(TongMessageBean tongMessageBean) {
        ToastUtils.show("" + tongMessageBean.getMessage());
    }

    @Override
    public void erroe() {

    }

    /**
     * Accepts only 11-character strings that match the mobile prefix pattern. The length test runs
     * first, so other lengths return false without compiling the pattern.
     */
    public static boolean isPhone(String phone) {
        // The number must be a listed two- or three-digit prefix followed by exactly eight digits.
        // For example, "13812345678" matches 13[0-9] and then 12345678.
        String regex = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
        if (phone.length() != 11) {
            return false;
        } else {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(phone);
            boolean isMatch = m.matches();
            return isMatch;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any pending toast from ToastUtils and writes "true" to the loding preference,
        // the same value the upload callback writes when it finishes.
        super.onDestroy();
        ToastUtils.cancel();
        getActivity().getSharedPreferences("loding", Context.MODE_PRIVATE).edit().putString("loding", "true").commit();
    }

    //地址三级
    ArrayList<String> provinceBeanList = new ArrayList<>();
    ArrayList<List<String>> cityList = new ArrayList<>();
    ArrayList<List<List<String>>> districtList = new ArrayList<>();
    /**
     * Bound in initView and given its adapter by initWidget.
     */
    private RecyclerView mRecyclerView;

    /**
     * Reads the asset and fills the address lists. An unreadable asset yields an empty string,
     * whose parse fails and is caught, leaving the lists empty.
     */
    private void initJsonData() {//解析数据
        String JsonData = getJson("province.json");
        parseJson(JsonData);
    }

    /**
     * Concatenates the file's lines with no separators. This is enough for JSON, where line breaks
     * carry no meaning.
     */
    private String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getActivity().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Expects an array of province objects, each with a name and a city array. Each city has a
     * name and an area array of district names; a province holding two cities with three districts
     * each adds one province name, one two-item city list and one two-item list of three-item
     * district lists.
     */
    public void parseJson(String str) {
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonCity = jsonArray.optJSONObject(i);
                String city = jsonCity.getString("name");
                provinceBeanList.add(city);
                JSONArray juArray = jsonCity.optJSONArray("city");

                // Fresh lists for each province, so each entry added to cityList and districtList
                // belongs to one province only.
                cities = new ArrayList<>();
                districts = new ArrayList<>();

                for (int j = 0; j < juArray.length(); j++) {
                    JSONObject areObj = juArray.optJSONObject(j);
                    String areStr = areObj.optString("name"); //市
                    cities.add(areStr);
                    // Each city needs its own district list. Reusing one list would make every
                    // city show the same districts.
                    district = new ArrayList<>();//对于每一个市都有一个地区的集合，先实例化（关键的地方）

                    JSONArray areaArray = areObj.optJSONArray("area");//区
                    for (int k = 0; k < areaArray.length(); k++) {
                        String area = areaArray.getString(k);
                        district.add(area);//向地区集合添加区的字段
                    }
                    districts.add(district);//向city集合添加地区集合
                }
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scratch lists reused by parseJson on each iteration. They are rebuilt for every province and
     * city, so they hold nothing needed afterwards.
     */
    ArrayList<String> cities;
    ArrayList<List<String>> districts;
    ArrayList<String> district;
    /**
     * Set by the site picker and sent as both the city and the name of the HEART laboratory.
     */
    private String selectedCity;

    //上传服务权益
    private int maxSelectNum = 5;
    /**
     * The current picked images, shared by the adapter, the gallery preselection and the size
     * switch in the upload callback.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private MediaUploadGridAdapter adapter;
    /**
     * Server paths of uploaded images in upload order. The illness and MDT submits join them into
     * the imgs field.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * 0 means no upload is pending and 1 means one is in progress. The illness and MDT submits
     * refuse to send while it is 1.
     */
    private int index2 = 0;
    private AddImageBean body;//图片上传实体类

    //上传图片
    private MediaUploadGridAdapter.AddClickListener onAddPicClickListener = new MediaUploadGridAdapter.AddClickListener() {
        @Override
        public void onAddClick() {
            RxPermissions rxPermission = new RxPermissions(getActivity());
            rxPermission.requestEach(
                    "android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(getActivity(), "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results, tagged with CHOOSE_REQUEST by both popup options, are handled. A
        // cancelled pick leaves the current images and paths untouched.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Clears the loding preference while the upload runs. The upload callback and
                    // onDestroy set it back to "true".
                    getContext().getSharedPreferences("loding", Context.MODE_PRIVATE).edit().putString("loding", "").commit();
                    // Blocks submission until this upload's response fills stringList.
                    index2 = 1;
                    // The new result replaces the whole selection and drops all earlier uploaded
                    // paths, so every image in it is uploaded again.
                    selectList.clear();
                    stringList.clear();
                    selectList.addAll(images);
                    adapter.setMedia(selectList);
                    adapter.notifyDataSetChanged();
                    List<MultipartBody.Part> listpart = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        // Paths containing "mp4" are left out of the upload. They stay in
                        // selectList, which the response handler counts.
                        if (!localMedia.getPath().contains("mp4")) {
                            // Each image is compressed first, and the compressed file, not the
                            // original, is sent under the form field "files".
                            String nameNew = FileUtils.compressImage(localMedia.getPath());
                            File file = new File(nameNew);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            MultipartBody.Part image = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                            listpart.add(image);
                        }
                    }
                    // The upload runs asynchronously; index2 and stringList are updated only in
                    // its response callback.
                    shangchuan(listpart);
                }
                break;
        }
    }

    /**
     * Uploads the parts through the image service with version, source "APP", token and user id.
     * The user id preference is parsed as an int before the call is built.
     */
    public void shangchuan(List<MultipartBody.Part> listpart) {
        Call<AddImageBean> call = RetrofitManagerImage.getInstance().getIapiService().getDataUserImagefile(packageInfo.versionName, "APP",
                getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", ""),
                Integer.parseInt(getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")), listpart);
        call.enqueue(new Callback<AddImageBean>() {
            @Override
            public void onResponse(Call<AddImageBean> call, Response<AddImageBean> response) {
                // The response exposes up to five named file fields. Which ones are read depends
                // on how many images are selected.
                body = response.body();
                String file1 = body.getData().getMsg().getFile1();
                String file2 = body.getData().getMsg().getFile2();
                String file3 = body.getData().getMsg().getFile3();
                String file4 = body.getData().getMsg().getFile4();
                String file5 = body.getData().getMsg().getFile5();
                // With n selected images, the first n file fields are appended in order. Five
                // images add file1 to file5, as long as file1 to file3 are non-null.
                if (selectList.size() == 5) {
                    if (file1 != null && file2 != null && file3 != null) {
                        stringList.add(file1);
                        stringList.add(file2);
                        stringList.add(file3);
                        stringList.add(file4);
                        stringList.add(file5);
                        // Upload finished: submission is allowed again, the loding preference goes
                        // back to "true", and the tiles are redrawn.
                        index2 = 0;
                        getActivity().getSharedPreferences("loding", Context.MODE_PRIVATE).edit().putString("loding", "true").commit();
                        adapter.notifyDataSetChanged();

                    }
                } else if (selectList.size() == 4) {
                    if (file1 != null && file2 != null && file3 != null) {

                        stringList.add(file1);
                        stringList.add(file2);
                        stringList.add(file3);
                        stringList.add(file4);

                        index2 = 0;
                        getActivity().getSharedPreferences("loding", Context.MODE_PRIVATE).edit().putString("loding", "true").commit();
                        adapter.notifyDataSetChanged();

                    }
                } else if (selectList.size() == 3) {
                    if (file1 != null && file2 != null && file3 != null) {
                        stringList.add(file1);
                        stringList.add(file2);
                        stringList.add(file3);
                        index2 = 0;
                        getActivity().getSharedPreferences("loding", Context.MODE_PRIVATE).edit().putString("loding", "true").commit();
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectList.size() == 2) {
                    if (file1 != null && file2 != null) {
                        index2 = 0;
                        stringList.add(file1);
                        stringList.add(file2);
                        getActivity().getSharedPreferences("loding", Context.MODE_PRIVATE).edit().putString("loding", "true").commit();
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectList.size() == 1) {
                    // If the expected fields are null, index2 stays 1 and submission keeps
                    // reporting that images are uploading until a new pick is made.
                    if (file1 != null) {
                        index2 = 0;
                        stringList.add(file1);
                        getActivity().getSharedPreferences("loding", Context.MODE_PRIVATE).edit().putString("loding", "true").commit();
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            // A failed call changes nothing, so index2 stays 1 and the paths stay empty until the
            // user picks images again.
            @Override
            public void onFailure(Call<AddImageBean> call, Throwable t) {

            }
        });
    }

    private void initWidget() {
        // 图片列表点击 查看图片
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Tiles scroll sideways, and the adapter shows selectList with an add tile capped at
        // maxSelectNum.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MediaUploadGridAdapter(getActivity(), onAddPicClickListener);
        adapter.setRemoveListener(new MediaUploadGridAdapter.RemoveListener() {
            @Override
            public void onRemove(int i) {
                // Removes the uploaded path at the tapped tile's position, keeping stringList in
                // the same order as the remaining tiles.
                stringList.remove(i);
            }
        });
        adapter.setMedia(selectList);
        adapter.setMaxCount(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new MediaUploadGridAdapter.MediaItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the tapped item by its media type: 1 opens the image pager at this
                // position, 2 plays the video and 3 plays the audio.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(getActivity()).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(getActivity()).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(getActivity()).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

    }

    private PopupWindow pop;

    /**
     * Builds a bottom popup with album, camera and cancel options. It is shown over the activity's
     * whole window, and any option closes it.
     */
    private void showPop() {
        View bottomView = View.inflate(getActivity(), R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity to half opacity while the popup is open. The dismiss listener restores
        // full opacity however the popup closes, including an outside touch.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        //设置窗口显示的动画效果
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //设置窗口显示的位置。此处是PopupWindow显示在Activity的根布局中的底部
        pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener itemOnClick = new View.OnClickListener() {
            //为弹出窗口实现监听类
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Opens the gallery for images only, allowing one to five picks with three per
                    // row. The current selectList is preselected, so the result is the whole new
                    // set.
                    case R.id.tv_album:
                        //从相册中选
                        PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(3)// 每行显示个数 int
                                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                .previewImage(true)// 是否可预览图片 true or false
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        break;
                    // Takes a photo and returns it under the same request code, so it also
                    // replaces the whole selection in onActivityResult.
                    case R.id.tv_camera:
                        //相机
                        PictureSelector.create(getActivity())
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    default:
                        break;
                }
                // Runs for all three options, so cancel only closes the popup.
                closePopupWindow();
            }
        };
        //为弹出窗口按钮设置监听类
        mAlbum.setOnClickListener(itemOnClick);
        mCamera.setOnClickListener(itemOnClick);
        mCancel.setOnClickListener(itemOnClick);
    }

    /***
     * 关闭弹出窗口
     */
    public void closePopupWindow() {
        // Dismisses only a popup that is showing, then drops the reference. A second call does
        // nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
}
