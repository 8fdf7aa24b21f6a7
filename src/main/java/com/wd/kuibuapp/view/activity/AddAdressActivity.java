/*
 * Screen for adding a delivery address: the user types a contact name, phone and detailed address,
 * and picks province, city, district and town. Each picker click reads the stored account token
 * and user id and asks the AreaPresenter to load the next level, keyed by the code saved from the
 * level above. The show* callbacks open a single-column OptionsPickerView whose selection stores
 * that level's code and clears the text of every lower level. Save checks the fields in a fixed
 * order, posts the address as a JSON body, and showAddressModified either closes the screen or
 * clears the stored login and opens the login screen. initData uses the view fields, so initView
 * must assign them before it runs.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AllAreaBean;
import com.wd.kuibuapp.modle.bean.AllCityBean;
import com.wd.kuibuapp.modle.bean.AllProvniceBean;
import com.wd.kuibuapp.modle.bean.GetTownBean;
import com.wd.kuibuapp.modle.bean.ModifyAdressBean;

import app.callback.CityAddressView;
import app.presenter.AreaPresenter;
import app.ui.util.ClickUtils;
import app.core.mvp.utils.common.PhoneUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;

/**
 * 新增地址
 */
@Route(path = "/app/addadressactivity")
public class AddAdressActivity extends BaseActivity<AreaPresenter> implements CityAddressView {

    /**
     * Bound in initView. viewById3 to viewById6 show the chosen province, city, district and town
     * names. Empty text there means that level is not chosen yet, which each lower picker click
     * and the save check test for.
     */
    public ImageView viewById;
    public EditText viewById1;
    public EditText viewById2;
    public TextView viewById3;
    public TextView viewById4;
    public TextView viewById5;
    public TextView viewById6;
    public EditText viewById7;
    public TextView viewById8;
    public TextView viewById9;
    /**
     * Each list holds the latest response for its level. The picker callbacks index it by the
     * selected position, so it must be the same list the shown picker was built from.
     */
    public List<AllProvniceBean.DataBean.ProvinceBean> provinces;
    public List<AllCityBean.DataBean.CityBean> cities;
    public List<AllAreaBean.DataBean.AreaBean> areas;
    public List<GetTownBean.DataBean> list;
    /**
     * The codes start empty and change only when a picker item is selected. They are sent with the
     * next level's lookup and in the save body.
     */
    public String provinceCode = "";
    public String cityCode = "";
    public String areaCode = "";
    /**
     * Starts null. It is set only by a town selection, the same step that fills the town text that
     * save requires.
     */
    public String townCode;
    /**
     * Stays null until initData reads it, and stays null if that lookup throws. Its versionName is
     * read by the city, district and town clicks and by save.
     */
    public PackageInfo packageInfo = null;

    /**
     * Sets up the one-time UI rules (touch areas, input limits, the Enter key) and attaches every
     * click listener. None of them runs until the user acts.
     */
    @Override
    public void initData() {
        //获取应用版本
        PackageManager packageManager = getPackageManager();
        try {
            // Flag 0 asks for only the basic package info of this app itself, which is enough to
            // read versionName.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //扩大点击热区
        ViewUtils.expandTouchArea(viewById8, 50);
        // Widens the tap target of the small back, cancel and save controls by 50 around each
        // view.
        ViewUtils.expandTouchArea(viewById, 50);
        ViewUtils.expandTouchArea(viewById9, 50);
        //限制输入字数
        setInputLimit(viewById1, 8);
        // Caps the name at 8 characters, the detailed address at 100 and the phone at 11.
        // setInputLimit also drops typed spaces in all three fields.
        setInputLimit(viewById7, 100);
        setInputLimit(viewById2, 11);

        //软键盘回车键
        viewById7.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning true consumes the Enter key event, so the editor's default handling
                // does not run. Other actions, and calls with a null event, return false and are
                // handled normally.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    //修改回车键功能
                    return true;
                }
                return false;
            }
        });

        //取消
        viewById8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查是否重复点击（防抖处理）
                if (ClickUtils.isFastClick()) {
                    // When isFastClick reports a repeated tap, the click is ignored entirely.
                    return;
                }
                //点击取消按钮
                AddAdressActivity.this.finish();
            }
        });

        //返回
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //检查是否重复点击（防抖处理）
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //点击返回按钮
                AddAdressActivity.this.finish();
            }
        });

        //选择省
        viewById3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                //检查是否重复点击（防抖处理）
                if (ClickUtils.isFastClick()) {
                    // The keyboard is hidden before the debounce check, so even an ignored tap
                    // closes it.
                    return;
                }
                SharedPreferences pre = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = pre.getString("accountToken", "");
                SharedPreferences id = getSharedPreferences("userId", Context.MODE_PRIVATE);
                // Token and user id are reread from SharedPreferences on every click. userId must
                // hold a decimal integer because it goes through Integer.parseInt.
                String userId = id.getString("userId", "");
                //加载省列表
                getPresenter().loadProvince(AddAdressActivity.this, accountToken, Integer.parseInt(userId));

            }
        });

        //选择市
        viewById4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                //检查是否重复点击（防抖处理）
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The city list can only load after a province is chosen, since the request uses
                // provinceCode.
                if (viewById3.getText().toString().equals("")) {
                    ToastUtils.show("请选择省份");
                } else {
                    SharedPreferences pre = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                    String accountToken = pre.getString("accountToken", "");
                    SharedPreferences id = getSharedPreferences("userId", Context.MODE_PRIVATE);
                    String userId = id.getString("userId", "");
                    //加载市列表
                    getPresenter().loadCity(AddAdressActivity.this, provinceCode, packageInfo.versionName, "android", accountToken, Integer.parseInt(userId));
                }
            }
        });

        //选择区
        viewById5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                //检查是否重复点击（防抖处理）
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The province is checked before the city, so the user is told about the highest
                // missing level first. The request uses cityCode.
                if (viewById3.getText().toString().equals("")) {
                    ToastUtils.show("请选择省份");
                } else {
                    if (viewById4.getText().toString().equals("")) {
                        ToastUtils.show("请选择城市");
                    } else {
                        SharedPreferences pre = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                        String accountToken = pre.getString("accountToken", "");
                        SharedPreferences id = getSharedPreferences("userId", Context.MODE_PRIVATE);
                        String userId = id.getString("userId", "");
                        //加载区列表
                        getPresenter().loadAllArea(AddAdressActivity.this, cityCode, packageInfo.versionName, "android", accountToken, Integer.parseInt(userId));
                    }
                }
            }
        });

        //选择镇
        viewById6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                //检查是否重复点击（防抖处理）
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // All three upper levels must be filled before towns load for areaCode.
                if (viewById3.getText().toString().equals("")) {
                    ToastUtils.show("请选择省份");
                } else {
                    if (viewById4.getText().toString().equals("")) {
                        ToastUtils.show("请选择城市");
                    } else {
                        if (viewById5.getText().toString().equals("")) {
                            ToastUtils.show("请选择区");
                        } else {
                            SharedPreferences pre = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                            String accountToken = pre.getString("accountToken", "");
                            SharedPreferences id = getSharedPreferences("userId", Context.MODE_PRIVATE);
                            String userId = id.getString("userId", "");
                            //加载镇列表
                            getPresenter().loadTown(AddAdressActivity.this, areaCode, packageInfo.versionName, "android", accountToken, Integer.parseInt(userId));
                        }
                    }
                }
            }
        });


        //保存
        viewById9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查是否重复点击（防抖处理）
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //点击保存按钮
                String trim = viewById1.getText().toString();
                // The raw field texts are used as-is. Spaces are already filtered at input, so an
                // all-blank entry cannot pass the empty checks.
                String trim2 = viewById2.getText().toString();
                String trim3 = viewById7.getText().toString();
                String sheng = viewById3.getText().toString(); //省
                String shi = viewById4.getText().toString(); //市
                String qu = viewById5.getText().toString(); //区
                String town = viewById6.getText().toString(); //镇

                SharedPreferences pre = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = pre.getString("accountToken", "");
                SharedPreferences id = getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = id.getString("userId", "");
                // The phone format is checked up front but only consulted after the phone is known
                // to be non-empty.
                boolean b = PhoneUtils.isPhoneNumber(trim2);
                // The checks run in the order name, phone present, phone valid, province, city,
                // district, town, detailed address. The first one that fails shows its toast and
                // nothing is sent.
                if (!trim.equals("")) {
                    if (!trim2.equals("")) {
                        if (b) {
                            if (!sheng.equals("")) {
                                if (!shi.equals("")) {
                                    if (!qu.equals("")) {
                                        if (!town.equals("")) {
                                            if (!trim3.equals("")) {
                                                // Body for a new record: id 0 and isDefault 0, with
                                                // blank createTime, updateTime and notes. The region
                                                // codes are the ones stored by the pickers.
                                                HashMap<Object, Object> map = new HashMap<>();
                                                map.put("address", trim3);
                                                map.put("areaCode", areaCode);
                                                map.put("cityCode", cityCode);
                                                map.put("contact", trim);
                                                map.put("createTime", "");
                                                map.put("id", 0);
                                                map.put("isDefault", 0);
                                                map.put("notes", "");
                                                map.put("phone", trim2);
                                                map.put("provinceCode", provinceCode);
                                                map.put("townCode", townCode);
                                                map.put("updateTime", "");
                                                map.put("userId", Integer.parseInt(userId));
                                                // JSONObject built from the map turns its entries
                                                // into JSON fields. userId is an integer in the body
                                                // but is passed as a string to addAddress.
                                                JSONObject jsonObject = new JSONObject(map);
                                                // Sent as UTF-8 JSON, so Chinese names and addresses
                                                // keep their encoding.
                                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
                                                getPresenter().addAddress(AddAdressActivity.this, accountToken, requestBody, userId, packageInfo.versionName, "android");
                                            } else {
                                                ToastUtils.show("请输入详细地址");
                                            }
                                        } else {
                                            ToastUtils.show("请选择所在镇");
                                        }
                                    } else {
                                        ToastUtils.show("请选择所在区");
                                    }
                                } else {
                                    ToastUtils.show("请选择所在市");
                                }
                            } else {
                                ToastUtils.show("请选择所在省");
                            }
                        } else {
                            ToastUtils.show("请输入正确的手机号");
                        }
                    } else {
                        ToastUtils.show("请输入手机号");
                    }
                } else {
                    ToastUtils.show("请输入联系人名字");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Sets the slide-in animation while the layout is being requested, so it applies to this
        // screen's entry.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        return R.layout.activity_add_adress;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending toast so it does not stay visible after the screen is gone.
        ToastUtils.cancel();
    }

    @Override
    public void initView() {
        viewById = findViewById(R.id.iv_return);
        viewById1 = findViewById(R.id.add_adress_addadress_titile_edit);
        viewById2 = findViewById(R.id.add_adress_addadress_phone_edit);
        viewById3 = findViewById(R.id.province_view);
        viewById4 = findViewById(R.id.city_view);
        viewById5 = findViewById(R.id.area_view);
        viewById7 = findViewById(R.id.add_adress_addadress_info_edit);
        viewById8 = findViewById(R.id.add_adress_addadress_titile_cancel);
        viewById9 = findViewById(R.id.add_adress_addadress_titile_save);
        viewById6 = findViewById(R.id.town_view);

        //修改状态栏颜色
        Window window = getWindow();
        // White status bar with the light-status-bar flag, so the status bar icons are drawn dark
        // and stay visible.
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void showCities(AllCityBean allCityBean) {
        // A response with null data shows no picker and leaves the current selection unchanged.
        if (allCityBean.getData() != null) {
            cities = allCityBean.getData().getCity(); //获取城市
            //创建一个集合来添加城市列表的名字
            List<String> cityList = new ArrayList<>();
            //遍历
            for (AllCityBean.DataBean.CityBean cityBean : cities) {
                cityList.add(cityBean.getCityName());
            }
            //市
            OptionsPickerView.Builder builder1 = new OptionsPickerView.Builder(AddAdressActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    viewById4.setText(cities.get(options1).getCityName());
                    // Choosing a city clears the district and town text, so save and the lower
                    // pickers force those levels to be chosen again. The older areaCode and
                    // townCode stay until they are replaced.
                    cityCode = cities.get(options1).getCityCode();
                    viewById5.setText(""); //重置区选择器
                    viewById6.setText(""); //重置镇选择器
                }
            });
            OptionsPickerView pvCustomOptions = new OptionsPickerView<>(builder1);
            // A single list gives a single column, so only options1 carries the selected index.
            pvCustomOptions.setPicker(cityList);
            pvCustomOptions.show();
        }
    }

    @Override
    public void showProvinces(AllProvniceBean allProvniceBean) {
        if (allProvniceBean.getData() != null) {
            provinces = allProvniceBean.getData().getProvince();
            //创建一个集合来添加省列表的名字
            List<String> provinceList = new ArrayList<>();
            //遍历
            for (AllProvniceBean.DataBean.ProvinceBean provinceBean : provinces) {
                provinceList.add(provinceBean.getProvinceName());
            }
            //省
            OptionsPickerView.Builder builder = new OptionsPickerView.Builder(AddAdressActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    viewById3.setText(provinces.get(options1).getProvinceName());
                    // A new province invalidates everything below it. The city, district and town
                    // texts are all cleared.
                    provinceCode = provinces.get(options1).getProvinceCode();
                    viewById4.setText(""); //重置市选择器
                    viewById5.setText(""); //重置区选择器
                    viewById6.setText(""); //重置镇选择器
                }
            });
            OptionsPickerView pvCustomOptions = new OptionsPickerView<>(builder);
            pvCustomOptions.setPicker(provinceList);
            pvCustomOptions.show();
        }
    }

    @Override
    public void showAddressModified(ModifyAdressBean modifyAdressBean) {
        // The server message is always shown first, whatever the code.
        ToastUtils.show(modifyAdressBean.getMessage());
        // The screen closes only when the code is 200 and the message is exactly "成功". Any other
        // 200 message leaves the user on the form.
        if (modifyAdressBean.getCode() == 200) {
            if (modifyAdressBean.getMessage().equals("成功")) {
                finish();
            }
        }else if(modifyAdressBean.getCode() == 1000){
            // Code 1000 wipes the stored login state: the token, openId, unionId and userId become
            // blank, isscare becomes "0" and the success flag is blanked. commit writes each one
            // synchronously before the login screen starts.
            getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("unionId", "").commit();
            getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification",Context.MODE_PRIVATE).edit().putString("isscare","0").commit();
            getSharedPreferences("jigunaglogin",Context.MODE_PRIVATE).edit().putString("success","").commit();
            //跳转到登录页
            Intent intent = new Intent(AddAdressActivity.this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK leaves the login screen as the only activity in
            // the task, so Back cannot return to screens that used the old token.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public AreaPresenter createPresenter() {
        return new AreaPresenter();
    }

    /**
     * 过滤空格并限制最大输入长度
     *
     * @param et
     * @param maxLength
     */
    public static void setInputLimit(EditText et, int maxLength) {
        // The first filter returns "" to drop inserted text equal to the space strings it checks,
        // and null to accept anything else. It matches only when the whole inserted chunk equals
        // one of them. LengthFilter then caps the total length, for example at 11 for the phone
        // field.
        InputFilter[] filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (" ".equals(source) || " ".equals(source)) {
                    // 空格
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(maxLength)};
        // setFilters replaces any filters the field already had with these two.
        et.setFilters(filters);
    }

    @Override
    public void showAreas(AllAreaBean allAreaBean) {
        if (allAreaBean.getData() != null) {
            // Same flow as the city level: null data is ignored, otherwise the names fill a
            // one-column picker in the same order as areas.
            areas = allAreaBean.getData().getArea();
            //创建一个集合来添加区列表的名字
            List<String> areaList = new ArrayList<>();
            //遍历
            for (AllAreaBean.DataBean.AreaBean areaBean : areas) {
                areaList.add(areaBean.getAreaName());
            }
            //区
            OptionsPickerView.Builder builder2 = new OptionsPickerView.Builder(AddAdressActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    viewById5.setText(areas.get(options1).getAreaName());
                    // Choosing a district clears only the town text below it.
                    areaCode = areas.get(options1).getAreaCode();
                    viewById6.setText(""); //重置镇选择器
                }
            });
            OptionsPickerView pvCustomOptions = new OptionsPickerView<>(builder2);
            pvCustomOptions.setPicker(areaList);
            pvCustomOptions.show();
        }

    }

    @Override
    public void onResume() {
        // The page start and end events use the same page name, so each onResume/onPause pair
        // records one visit.
        JAnalyticsInterface.onPageStart(AddAdressActivity.this, "新增地址");
        super.onResume();
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(AddAdressActivity.this, "新增地址");
        super.onPause();
    }

    @Override
    public void showTowns(GetTownBean getTownBean) {
        // Unlike the other levels, this one checks code 200 rather than non-null data before
        // building the picker.
        if (getTownBean.getCode() == 200){
            list = getTownBean.getData();
            List<String> townList = new ArrayList<>();
            for (GetTownBean.DataBean dataBean : list) {
                townList.add(dataBean.getTownName());
            }
            //镇
            OptionsPickerView.Builder builder3 = new OptionsPickerView.Builder(AddAdressActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    viewById6.setText(list.get(options1).getTownName());
                     // This is the only place townCode is set, and the town text is filled in the
                     // same step.
                     townCode = list.get(options1).getTownCode();
                }
            });
            OptionsPickerView pvCustomOptions = new OptionsPickerView<>(builder3);
            pvCustomOptions.setPicker(townList);
            pvCustomOptions.show();
        }
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish. It runs for every close path, including
        // cancel, back and a successful save.
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, R.anim.add_adress_finish);
    }
}
