/*
 * Edits one saved logistics address that arrives in the launching Intent, and can save the edits
 * to the server or delete the address. The form is filled from that address, and each region field
 * opens a picker. A tap asks the presenter for the province, city, district or town list. The
 * presenter answers through the AreaCallback methods, which cache the list and store the chosen
 * code in the matching code field. Picking a higher level clears the lower texts, so the levels
 * must be re-chosen in order. Save turns the shown names back into codes, checks every field and
 * posts a JSON body. The result callbacks close the screen on success, and an update reply with
 * code 1000 clears the stored login data.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.AllAreaBean;
import com.wd.kuibuapp.modle.bean.AllCityBean;
import com.wd.kuibuapp.modle.bean.AllProvniceBean;
import com.wd.kuibuapp.modle.bean.GetTownBean;
import com.wd.kuibuapp.modle.bean.ModifyAdressBean;

import com.bigkoo.pickerview.OptionsPickerView;
import app.callback.AreaCallback;
import app.presenter.AddressEditPresenter;
import app.ui.util.ClickUtils;
import app.core.mvp.utils.common.PhoneUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * initData uses the views that initView looks up, so those views must be bound before initData
 * runs.
 */
public class ModifyAddressActivity extends BaseActivity<AddressEditPresenter> implements AreaCallback {

    private EditText contactInput;//联系人
    private ImageView backButton;
    private EditText phoneInput;//手机号
    private EditText addressInput;//详细地址
    /**
     * These texts drive everything: the click handlers check them to enforce the level order, and
     * save both validates them and matches them by name to get codes.
     */
    private TextView provinceView,cityView,areaView,townView;//省、市、区、镇
    private View popupView;//弹窗布局
    private PopupWindow popupWindow;//删除弹窗
    private TextView openPickerButton;//打开删除弹窗
    private TextView popupDeleteView;//弹窗删除按钮
    private TextView popupCancelView;//弹窗取消按钮
    private TextView saveButton;//保存修改信息按钮

    //拿到三级联动集合
    private List<AllProvniceBean.DataBean.ProvinceBean> provinces;
    /**
     * Each list stays null until its level has been fetched at least once; save treats null as
     * "not re-picked" and falls back to the original address's code.
     */
    private List<AllCityBean.DataBean.CityBean> cities;
    private List<AllAreaBean.DataBean.AreaBean> areas;
    private List<GetTownBean.DataBean> towns;

    //拿到三级联动地址编码
    private String provinceCode="";
    private String cityCode="";
    private String areaCode="";
    /**
     * Unlike the other codes this starts null; it is filled either by a town pick or by save, from
     * the address or the town list.
     */
    private String townCode;

    /**
     * Stays null until initData reads it; its versionName goes with the city, district, town,
     * delete and update requests.
     */
    private PackageInfo packageInfo=null;

    @Override
    public AddressEditPresenter createPresenter() {
        return new AddressEditPresenter();
    }

    @Override
    public void initData() {
        // If the lookup throws, the stack trace is printed and packageInfo keeps its null value.
        PackageManager pm = getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Enlarges the back button's hit area through ViewUtils with the value 50.
        ViewUtils.expandTouchArea(backButton,50);
        //拿到要修改地址的实体类对象
        AllAddressBean.DataBean.LogisticsAddressBean address = (AllAddressBean.DataBean.LogisticsAddressBean) getIntent().getSerializableExtra("LogisticsAddressBean");

        // The codes are seeded from the original address so that a city, district or town list can
        // be loaded before any higher level is re-picked; e.g. tapping the city right away loads
        // the cities of the stored province code.
        provinceCode=address.getProvinceCode();
        cityCode=address.getCityCode();
        areaCode=address.getAreaCode();

        //赋值
        contactInput.setText(address.getContact());
        phoneInput.setText(address.getPhone());
        provinceView.setText(address.getProvinceName());
        cityView.setText(address.getCityName());
        areaView.setText(address.getAreaName());
        townView.setText(address.getTownName());
        addressInput.setText(address.getAddress());

        //限制输入框内容大小，长度，空格
        setInputLimit(contactInput,8);
        setInputLimit(phoneInput,11);
        setInputLimit(addressInput,100);

        // Returns true, consuming the event, only when a key event with the Enter key arrives; IME
        // action presses that carry a null event are not consumed.
        addressInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //拦截回车键
                return event != null && event.getKeyCode()==KeyEvent.KEYCODE_ENTER;
            }
        });


        //点击所在省跳出省份
        provinceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the fast-click check, so even a tap that is then
                // ignored still closes it.
                if(getCurrentFocus()!=null){
                    //碰到软件盘需要关闭
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // A tap that ClickUtils.isFastClick reports as too quick is dropped, and no
                // request is sent.
                if(ClickUtils.isFastClick())return;
                // The token and user id are read fresh from shared preferences on every tap, with
                // empty strings when missing.
                SharedPreferences accountTokenSP =getSharedPreferences("accountTokenverification",MODE_PRIVATE);
                String  accountToken = accountTokenSP.getString("accountToken","");
                SharedPreferences userIdSP =getSharedPreferences("userId",MODE_PRIVATE);
                String  userId = userIdSP.getString("userId","");

                // Unlike the other level requests, this one sends no app version or platform; the
                // answer arrives in showAllProvince.
                getPresenter().loadProvinces(ModifyAddressActivity.this,accountToken,Integer.parseInt(userId));

            }
        });

        //点击所在市跳出城市
        cityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentFocus()!=null){
                    //碰到软件盘需要关闭
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if(ClickUtils.isFastClick())return;
                // Cities are only requested once a province name is shown; provinceCode then holds
                // either the original code or the one from the last province pick.
                if(!provinceView.getText().toString().equals("")){
                    SharedPreferences accountTokenSP =getSharedPreferences("accountTokenverification",MODE_PRIVATE);
                    String  accountToken = accountTokenSP.getString("accountToken","");
                    SharedPreferences userIdSP =getSharedPreferences("userId",MODE_PRIVATE);
                    String  userId = userIdSP.getString("userId","");

                    // The answer arrives in showAllCity, which caches the list and opens the
                    // picker.
                    getPresenter().loadCities(ModifyAddressActivity.this,provinceCode,packageInfo.versionName,"android",accountToken,Integer.parseInt(userId));

                }else{
                    ToastUtils.show("请选择省份");
                }


            }
        });


        areaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentFocus()!=null){
                    //碰到软件盘需要关闭
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if(ClickUtils.isFastClick())return;
                // The checks run from the top level down, so the toast names the highest missing
                // level first.
                if(!provinceView.getText().toString().equals("")){
                    if(!cityView.getText().toString().equals("")){
                        SharedPreferences accountTokenSP =getSharedPreferences("accountTokenverification",MODE_PRIVATE);
                        String  accountToken = accountTokenSP.getString("accountToken","");
                        SharedPreferences userIdSP =getSharedPreferences("userId",MODE_PRIVATE);
                        String  userId = userIdSP.getString("userId","");

                        // Uses cityCode, set either from the address or from the last city pick;
                        // the answer arrives in showAllArea.
                        getPresenter().loadAreas(ModifyAddressActivity.this,cityCode,packageInfo.versionName,"android",accountToken,Integer.parseInt(userId));

                    }else{
                        ToastUtils.show("请选择城市");
                    }
                }else{
                    ToastUtils.show("请选择省份");
                }



            }
        });

        townView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentFocus()!=null){
                    //碰到软件盘需要关闭
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if(ClickUtils.isFastClick())return;
                // A town list needs all three higher levels shown; the toasts report the first
                // missing one.
                if(!provinceView.getText().toString().equals("")){
                    if(!cityView.getText().toString().equals("")){
                        if(!areaView.getText().toString().equals("")){
                            SharedPreferences accountTokenSP =getSharedPreferences("accountTokenverification",MODE_PRIVATE);
                            String  accountToken = accountTokenSP.getString("accountToken","");
                            SharedPreferences userIdSP =getSharedPreferences("userId",MODE_PRIVATE);
                            String  userId = userIdSP.getString("userId","");

                            // Uses areaCode; the answer arrives in showTown.
                            getPresenter().loadTowns(ModifyAddressActivity.this,areaCode,packageInfo.versionName,"android",accountToken,Integer.parseInt(userId));

                        }else{
                            ToastUtils.show("请选择所在区");
                        }

                    }else{
                        ToastUtils.show("请选择城市");
                    }
                }else{
                    ToastUtils.show("请选择省份");
                }


            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick())return;
                finish();
            }
        });

        popupCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick())return;
                // Dismissing runs the dismiss listener set when the popup was opened, which
                // restores full window opacity.
                popupWindow.dismiss();
            }
        });

        openPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick())return;
                // Making the popup focusable lets it take touches and the back key while it is
                // shown.
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(popupView, Gravity.CENTER, 0,0);
                // Dims the whole activity window to 0.7 while the confirm popup is up.
                setWindowAlpha(0.7f);
                // A new dismiss listener is set on every open, replacing the last one; it undoes
                // the dimming.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1f);
                    }
                });
            }
        });


        //点击弹窗中的删除
        popupDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick())return;

                // The id comes from the address passed in the Intent, not from the form.
                int addressId = address.getId();
                SharedPreferences accountTokenSP =getSharedPreferences("accountTokenverification",MODE_PRIVATE);
                String  accountToken = accountTokenSP.getString("accountToken","");
                SharedPreferences userIdSP =getSharedPreferences("userId",MODE_PRIVATE);
                String  userId = userIdSP.getString("userId","");
                // The delete is sent only when a token is stored; otherwise the tap does nothing.
                // The reply arrives in showModifyAddressResult.
                if(!accountToken.equals("")){
                    getPresenter().deleteAddress(ModifyAddressActivity.this,accountToken,addressId,userId,packageInfo.versionName,"android");
                }


            }
        });


        //点击保存修改信息
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick())return;
                String contact = contactInput.getText().toString();//联系人
                String phoneNumber = phoneInput.getText().toString();//手机号
                String provinceName = provinceView.getText().toString();//省
                // Each level's code is re-resolved here: if its list was never fetched, the code
                // is reset to the original address's code; otherwise the list is scanned for an
                // entry whose name equals the shown text, and the last match wins. If no entry
                // matches, the field keeps its current value. Example: pick a new province, and
                // its picker sets provinceCode and blanks the city; cities may still be null, so
                // cityCode reverts to the old code, but the blank city text stops the validation
                // below before anything is sent.
                if(provinces == null){
                    provinceCode = address.getProvinceCode();
                } else {
                    for (AllProvniceBean.DataBean.ProvinceBean provnice : provinces) {
                        if (provnice.getProvinceName().equals(provinceName)) {
                            provinceCode = provnice.getProvinceCode();
                        }
                    }
                }

                String cityName = cityView.getText().toString();//市
                if (cities == null) {
                    cityCode = address.getCityCode();
                } else {
                    for (AllCityBean.DataBean.CityBean city : cities) {
                        if (city.getCityName().equals(cityName)) {
                            cityCode = city.getCityCode();
                        }
                    }
                }
                String areaName = areaView.getText().toString();//区
                if (areas == null) {
                    areaCode = address.getAreaCode();
                } else {
                    for (AllAreaBean.DataBean.AreaBean area : areas) {
                        if (area.getAreaName().equals(areaName)) {
                            areaCode = area.getAreaCode();
                        }
                    }
                }
                String townName = townView.getText().toString();//镇
                if (towns == null) {
                    townCode = address.getTownCode();
                } else {
                    for (GetTownBean.DataBean town : towns) {
                        if (town.getTownName().equals(townName)) {
                            townCode = town.getTownCode();
                        }
                    }
                }
                String addressInfo = addressInput.getText().toString();//详细地址
                // The address id and the owner's user id in the body come from the Intent's
                // address, while the stored user id (userId1) is passed separately with the
                // request.
                int addressId = address.getId();
                int userId = address.getUserId();
                SharedPreferences accountTokenSP =getSharedPreferences("accountTokenverification",MODE_PRIVATE);
                String  accountToken = accountTokenSP.getString("accountToken","");
                SharedPreferences userIdSP =getSharedPreferences("userId",MODE_PRIVATE);
                String  userId1 = userIdSP.getString("userId","");
                String provinceText = provinceView.getText().toString();
                String cityText = cityView.getText().toString();
                String areaText = areaView.getText().toString();
                String townText = townView.getText().toString();

                // The checks run in a fixed order: contact, phone present, phone format via
                // PhoneUtils, province, city, district, town and detailed address. The first
                // failure shows its toast, and nothing is sent.
                boolean isPhone = PhoneUtils.isPhoneNumber(phoneNumber);
                if(!contact.equals("")){
                    if(!phoneNumber.equals("")){
                        if(isPhone){
                            if(!provinceText.equals("")){
                                if(!cityText.equals("")){
                                    if(!areaText.equals("")){
                                        if(!townText.equals("")){
                                            if(!addressInfo.equals("")){
                                                // The body also carries fixed values: empty
                                                // createTime, updateTime and notes, and isDefault 0.
                                                Map<String, Object> hashMap = new HashMap<>();
                                                hashMap.put("address", addressInfo);
                                                hashMap.put("areaCode", areaCode);
                                                hashMap.put("cityCode", cityCode);
                                                hashMap.put("townCode", townCode);
                                                hashMap.put("contact", contact);
                                                hashMap.put("createTime", "");
                                                hashMap.put("id", addressId);
                                                hashMap.put("isDefault", 0);
                                                hashMap.put("notes", "");
                                                hashMap.put("phone", phoneNumber);
                                                hashMap.put("provinceCode", provinceCode);
                                                hashMap.put("updateTime", "");
                                                hashMap.put("userId", userId);
                                                JSONObject json = new JSONObject(hashMap);
                                                // The JSON text is sent as a UTF-8 JSON request body
                                                // through OkHttp's RequestBody.
                                                RequestBody requestBody = RequestBody.create(MediaType.parse


                                                        ("application/json;charset=utf-8"), json.toString());

                                                // The address id is passed as a string here; the
                                                // reply arrives in showModifyAddress.
                                                getPresenter().modifyAddress(ModifyAddressActivity.this,accountToken,""+addressId,userId1,requestBody,packageInfo.versionName,"android");
                                            }else{
                                                ToastUtils.show("请输入详细地址");
                                            }
                                        }else{
                                            ToastUtils.show("请选择所在镇");
                                        }
                                    }else{
                                        ToastUtils.show("请选择所在区");
                                    }
                                }else{
                                    ToastUtils.show("请选择所在市");
                                }
                            }else{
                                ToastUtils.show("请选择所在省");
                            }
                        }else{
                            ToastUtils.show("请输入正确的手机号");
                        }
                    }else{
                        ToastUtils.show("请输入手机号");
                    }
                }else {
                    ToastUtils.show("请输入联系人名字");
                }

            }
        });






    }


    @Override
    public int getLayoutId() {
        // Besides returning the layout, this applies the enter transition. Both use numeric
        // resource ids instead of R constants.
        overridePendingTransition(2130772005,2130772016);
        return 2131427425;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.backButton);
        contactInput = findViewById(R.id.contactInput);
        phoneInput = findViewById(R.id.phoneInput);
        provinceView = findViewById(R.id.provinceView);
        cityView = findViewById(R.id.cityView);
        areaView = findViewById(R.id.areaView);
        addressInput = findViewById(R.id.addressInput);
        townView=findViewById(R.id.townView);
        openPickerButton = findViewById(R.id.openPickerButton);
        saveButton = findViewById(R.id.saveButton);
        //弹窗布局
        popupView = LayoutInflater.from(this).inflate(2131427527, null);
        //得到弹窗
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // The delete and cancel buttons are found inside the popup view, not the activity layout,
        // so this must follow the inflate above.
        popupDeleteView = popupView.findViewById(R.id.popupDeleteView);
        popupCancelView = popupView.findViewById(R.id.popupCancelView);

        Window window = this.getWindow();
        // A white status bar with the light-status-bar flag makes the system draw dark status
        // icons.
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    /**
     * Changes the alpha of the whole activity window; it is set to 0.7 when the delete popup opens
     * and back to 1 when it is dismissed.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    //三级弹窗
    @Override
    public void showAllProvince(AllProvniceBean bean) {

        // With null data nothing is shown, and any list cached earlier stays in place.
        if(bean.getData() != null){
            // The list is cached so save can map the shown province name back to its code.
            provinces = bean.getData().getProvince();
            List<String> list=new ArrayList();
            for (int i=0; i<provinces.size();i++){
                list.add((provinces.get(i).getProvinceName()));
            }
            // A single-column picker is used; options1 is the chosen index and indexes provinces
            // directly, because the name list was built in the same order.
            OptionsPickerView<String> pickerView=new OptionsPickerView<String>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    provinceView.setText(provinces.get(options1).getProvinceName());
                    provinceCode=provinces.get(options1).getProvinceCode();
                    // Clearing the lower texts forces city, district and town to be re-picked
                    // under the new province; their code fields are not reset here, but save
                    // re-resolves them.
                    cityView.setText("");
                    areaView.setText("");
                    townView.setText("");

                }
            }));

            pickerView.setPicker(list);
            pickerView.show();
        }

    }

    @Override
    public void showAllCity(AllCityBean bean) {

        if(bean.getData() != null){
            // Cached for save's name-to-code lookup, replacing any list from an earlier province.
            cities = bean.getData().getCity();
            List<String> list=new ArrayList();
            for (int i=0; i<cities.size();i++){
                list.add((cities.get(i).getCityName()));
            }
            OptionsPickerView<String> pickerView=new OptionsPickerView<String>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    cityView.setText(cities.get(options1).getCityName());
                    cityCode=cities.get(options1).getCityCode();
                    // Only the levels below the city are cleared; the province choice stays.
                    areaView.setText("");
                    townView.setText("");
                }
            }));

            pickerView.setPicker(list);
            pickerView.show();
        }

    }

    @Override
    public void showAllArea(AllAreaBean bean) {

        if(bean.getData() != null){
            // Cached for save's name-to-code lookup; the picker index below maps straight into it.
            areas = bean.getData().getArea();
            List<String> list=new ArrayList();
            for (int i=0; i<areas.size();i++){
                list.add((areas.get(i).getAreaName()));
            }
            OptionsPickerView<String> pickerView=new OptionsPickerView<String>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    areaView.setText(areas.get(options1).getAreaName());
                    areaCode=areas.get(options1).getAreaCode();
                    // Only the town depends on the district, so only its text is cleared.
                    townView.setText("");
                }
            }));

            pickerView.setPicker(list);
            pickerView.show();
        }

    }

    @Override
    public void showTown(GetTownBean bean) {
        // This level is gated on the response code being 200, not on a null data check like the
        // other three.
        if(bean.getCode() == 200){
            towns = bean.getData();
            List<String> list=new ArrayList();
            for (int i=0; i<towns.size();i++){
                list.add((towns.get(i).getTownName()));
            }
            OptionsPickerView<String> pickerView=new OptionsPickerView<String>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    townView.setText(towns.get(options1).getTownName());
                    // The town pick sets townCode directly; save later matches the shown town name
                    // against towns again.
                    townCode=towns.get(options1).getTownCode();

                }
            }));

            pickerView.setPicker(list);
            pickerView.show();
        }


    }

    @Override
    public void showModifyAddress(ModifyAdressBean bean) {
        // The server message is always toasted, whatever the outcome.
        Toast.makeText(this,""+bean.getMessage(),Toast.LENGTH_SHORT).show();
        // The screen closes only when the message equals the literal success text.
        if(bean.getMessage().equals("成功")){
            finish();

        }
        // Code 1000 clears the stored token, the open and union ids, the user id and two other
        // login-related flags; commit writes each change synchronously before the login screen
        // starts.
        if(bean.getCode()==1000){
            getSharedPreferences("accountTokenverification",MODE_PRIVATE).edit().putString("accountToken","").commit();
            getSharedPreferences("ID",MODE_PRIVATE).edit().putString("openId","").commit();
            getSharedPreferences("ID",MODE_PRIVATE).edit().putString("unionId","").commit();
            getSharedPreferences("userId",MODE_PRIVATE).edit().putString("userId","").commit();
            getSharedPreferences("accountTokenverification",MODE_PRIVATE).edit().putString("isscare","0").commit();
            getSharedPreferences("jigunaglogin",MODE_PRIVATE).edit().putString("success","").commit();

            Intent loginIntent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK empties the whole task, so the back key cannot return to
            // this screen.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);

        }
    }

    @Override
    public void showModifyAddressResult(ModifyAdressBean bean) {
        Toast.makeText(this,""+bean.getMessage(),Toast.LENGTH_SHORT).show();
        if(bean.getMessage().equals("成功")){
            // The delete reply closes the screen on the success text and then dismisses the
            // confirm popup, whose dismiss listener restores the window alpha.
            finish();
            popupWindow.dismiss();
        }

    }


    //限制输入框内容不能输入空格
    public static void setInputLimit(EditText editText, int length){
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(" ".equals(source) || " ".equals(source)){
                    return "";
                }
                return null;
            }
        };
        InputFilter filter2 = new InputFilter.LengthFilter(length);
        editText.setFilters(new InputFilter[]{filter,filter2});

    }


    /**
     * 在onResume方法中加如下代码：
     */
    @Override
    public void onResume() {
        // Starts the page-timing record under the same page name that onPause ends, so the two
        // calls stay paired.
        JAnalyticsInterface.onPageStart(this,"编辑地址");
        super.onResume();
    }

    /**
     * 在onPause方法中添加如下代码:
     */
    @Override
    public void onPause() {
        // Ends the page-timing record that onResume started.
        JAnalyticsInterface.onPageEnd(this,"编辑地址");
        super.onPause();
    }
    @Override
    public void finish() {
        super.finish();
        // Applies the exit transition after every finish, including the ones from the back button
        // and the result callbacks.
        overridePendingTransition(2130772016, 2130772017);
    }
}
