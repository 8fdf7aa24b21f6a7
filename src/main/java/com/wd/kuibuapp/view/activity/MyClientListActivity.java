/*
 * Shows the signed-in user's clients in a pull-to-refresh list and lets the user search it, clear
 * the search, add a client or import phone contacts. Each request goes through ClientPresenter
 * with the token and user ID read from shared preferences, and answers come back through the
 * ClientView callbacks, which redraw the list or reload it. initData wires listeners onto the
 * views that initView finds, so initView has to run first. Every presenter call sends
 * packageInfo.versionName, so packageInfo must be filled in before any request. Tapping a client
 * sends its details back to the caller with result code 200 and closes the screen.
 */
package com.wd.kuibuapp.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddClientBean;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.ClientView;
import app.presenter.ClientPresenter;
import app.ui.adapter.SalerUserAdapter;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户
 */
public class MyClientListActivity extends BaseActivity<ClientPresenter> implements ClientView {

    /* ====================
     * 基础组件
     * ==================== */
    public ImageView backButton;

    /* ====================
     * 客户管理相关
     * ==================== */
    public TextView anchorText, searchButton, emptyText;
    /**
     * menuPopup holds the add-client and import-contacts rows and drops down under anchorText;
     * deletePopup is the delete confirmation, closed by showTongMessageResult on success.
     */
    public PopupWindow menuPopup, deletePopup;
    public View menuView, deleteView;
    public LinearLayout importContactsItem, addClientItem;
    public XRecyclerView clientList;
    /**
     * Holds the last batch read from the phone, which loadContacts uploads in a single
     * addMoreClients call.
     */
    public List<AddClientBean> contacts;
    public ImageView clearButton, emptyImage;
    public EditText searchEdit;
    /**
     * Filled in by both initData and onResume; if the lookup throws, it keeps its previous value.
     */
    public PackageInfo packageInfo = null;

    /**
     * Besides returning the layout, applies the open transition that pairs with the exit
     * transition set in finish().
     */
    @Override
    public int getLayoutId() {
        // 应用自定义过渡动画，优化Activity跳转体验
        overridePendingTransition(R.anim.activity_anim_open, R.anim.activity_anim_zoom1);
        return R.layout.activity_client_list;
    }

    /* ====================
     * 生命周期回调
     * ==================== */
    @Override
    public void onResume() {
        super.onResume();
        // 获取应用包信息
        PackageManager manager = getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 加载用户数据
        String useid = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        String token = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        // Runs on every resume, so the list is reloaded when the user comes back, for example from
        // AddClientActivity; the fifth argument is the search text, empty here where the search
        // button passes what was typed.
        getPresenter().loadClient(MyClientListActivity.this, token, 0, useid, "", packageInfo.versionName, "android");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放资源
        menuPopup.dismiss();
        ToastUtils.cancel();
    }

    @Override
    public void finish() {
        // The exit transition is set right after super.finish() so it applies to this closing.
        super.finish();
        // 退出动画
        overridePendingTransition(R.anim.activity_anim_zoom1, R.anim.activity_anim_open_zoom1);
    }

    @Override
    public void initView() {
        // 初始化搜索相关组件
        searchEdit = findViewById(R.id.search_edit);
        backButton = findViewById(R.id.back_btn);
        clearButton = findViewById(R.id.client_clearEdit);
        searchButton = findViewById(R.id.client_search_btn);
        emptyImage = findViewById(R.id.client_emptyImage);
        emptyText = findViewById(R.id.client_emptyText);

        // 初始化锚点视图和RecyclerView
        anchorText = findViewById(R.id.anchor_text);
        clientList = findViewById(R.id.client_list);

        // 初始化添加/导入菜单
        menuView = LayoutInflater.from(this).inflate(R.layout.layout_anchor_item, null);
        menuPopup = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Going by the listeners attached in initData, anchor_item_layout is the import-contacts
        // row and add_item_layout is the add-client row.
        importContactsItem = menuView.findViewById(R.id.anchor_item_layout);
        addClientItem = menuView.findViewById(R.id.add_item_layout);

        // 初始化删除确认弹窗
        deleteView = LayoutInflater.from(this).inflate(R.layout.layout_client_delete, null);
        deletePopup = new PopupWindow(deleteView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView deleteSure = deleteView.findViewById(R.id.client_delete_sure);
        TextView deleteCancel = deleteView.findViewById(R.id.client_delete_cancel);

        // 设置状态栏
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        // With the white status bar, the light-status-bar flag switches the icons to dark so they
        // stay visible.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public void initData() {
        // Repeats the lookup onResume does, so searches sent before the first resume also have a
        // versionName to send.
        PackageManager manager = getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 返回按钮点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 获取用户ID并设置客户管理类型显示
        String useid = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        // For this exact stored ID the anchor is hidden, which removes the only entry point to the
        // add/import menu.
        if (useid.equals("138615")) {
            anchorText.setVisibility(View.GONE);
        }
        // 设置客户管理菜单
        menuPopup.setOutsideTouchable(true);
        // Taps outside close the menu because it is outside-touchable; touches that land on the
        // content view itself rather than on a clickable row also close it, and returning true
        // consumes them.
        menuPopup.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getMenuPopup(MyClientListActivity.this).dismiss();
                return true;
            }
        });
        // 获取认证token
        String authToken = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        // 初始化客户列表
        clientList.setRefreshProgressStyle(25);
        clientList.setLoadingMoreProgressStyle(18);
        // Load-more is off, so only onRefresh fires from the listener; scrolling never triggers
        // ClientLoadMoreTask.
        clientList.setLoadingMoreEnabled(false);
        // The token and user ID are captured now, so the refresh tasks keep these values even if
        // the stored ones change later.
        clientList.setLoadingListener(new ClientLoadingListener(MyClientListActivity.this, authToken, useid));
        ViewUtils.expandTouchArea(anchorText, 50);
        // 添加客户按钮点击事件
        addClientItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which ClickUtils.isFastClick() is true are ignored, and the other click
                // handlers below use the same guard.
                if (ClickUtils.isFastClick()) {
                    return;
                } else {
                    // Dismissing first runs the dismiss listener set when the menu was shown,
                    // which restores the window alpha before the next screen opens.
                    getMenuPopup(MyClientListActivity.this).dismiss();
                    startActivity(new Intent(MyClientListActivity.this, AddClientActivity.class));
                }
            }
        });
        // 导入通讯录按钮点击事件
        importContactsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                } else {
                    getMenuPopup(MyClientListActivity.this).dismiss();
                    // If the permission is already granted, contacts load at once; otherwise the
                    // answer comes later through onRequestPermissionsResult.
                    requestContactsPermissionOf(MyClientListActivity.this);
                }
            }
        });
        /* ====================
         * 事件监听
         * ==================== */
        // 添加客户/导入通讯录菜单点击事件
        anchorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                } else {
                    // Set before showing so it takes effect; a focusable popup gets the back key,
                    // which dismisses it.
                    getMenuPopup(MyClientListActivity.this).setFocusable(true);
                    // On Android 7.0 and later the height is set to the space between the anchor's
                    // bottom edge and the bottom of the screen, so the popup reaches the screen
                    // bottom; for example, 2340 pixels of screen height with rect.bottom at 300
                    // gives a height of 2040.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        Rect rect = new Rect();
                        //获取当前View的可视坐标
                        getAnchorText(MyClientListActivity.this).getGlobalVisibleRect(rect);
                        //得到当前View的高度
                        int height = getAnchorText(MyClientListActivity.this).getResources().getDisplayMetrics().heightPixels - rect.bottom;
                        getMenuPopup(MyClientListActivity.this).setHeight(height);
                    }
                    //同时适配android7.0以下的版本
                    getMenuPopup(MyClientListActivity.this).showAsDropDown(getAnchorText(MyClientListActivity.this));
                    //PopupWindow弹出时背景变灰
                    setWindowAlpha(0.7f);
                    //弹出的Window设置监听
                    getMenuPopup(MyClientListActivity.this).setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setWindowAlpha(1.0f);
                        }
                    });
                }
            }
        });
        /* ====================
         * 数据处理和事件监听
         * ==================== */
        // 搜索框文本变化监听
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Turns the Editable into a String; the clear button shows only while the box
                // holds text.
                String s1 = s + "";
                if (s1.equals("")) {
                    getClearButton(MyClientListActivity.this).setVisibility(View.GONE);
                } else {
                    getClearButton(MyClientListActivity.this).setVisibility(View.VISIBLE);
                }
            }
        });
        // 为搜索框设置空格过滤器
        applyNoSpaceFilter(MyClientListActivity.this.searchEdit);
        // 搜索按钮点击事件
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                } else {
                    // An empty box only shows a toast; otherwise the typed text goes out as the
                    // search text, with the token and user ID read again at tap time.
                    String sear = getSearchEdit(MyClientListActivity.this).getText().toString();
                    if (sear.equals("")) {
                        ToastUtils.show("输入的内容是空的");
                    } else {
                        String token = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                        String useid = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                        getPresenter().loadClient(MyClientListActivity.this, token, 0, useid, sear, packageInfo.versionName, "android");
                    }
                }
            }
        });
        // 清除按钮点击事件
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                } else {
                    // Clearing the text fires afterTextChanged, which hides the clear button; the
                    // list then reloads with empty search text.
                    getSearchEdit(MyClientListActivity.this).clearFocus();
                    getSearchEdit(MyClientListActivity.this).setText("");
                    String token = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                    String useid = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                    getPresenter().loadClient(MyClientListActivity.this, token, 0, useid, "", packageInfo.versionName, "android");
                }
            }
        });
    }

    /* ====================
     * 权限处理
     * ==================== */
    public final void requestContactsPermission() {
        // 检查并请求读取联系人权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 201 is the value onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 201);
        } else {
            loadContacts();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission was asked for, so only the first result is checked; if it was
        // denied, or the results are empty because the request was cancelled, nothing happens.
        if (requestCode == 201 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        }
    }

    /**
     * Reads every phone row on the calling thread and uploads them all in one request; the user ID
     * is parsed to an int here, while the other calls pass it as a string.
     */
    public final void loadContacts() {
        // 加载联系人并导入
        PhoneContactLoader phoneContactLoader = new PhoneContactLoader(MyClientListActivity.this);
        contacts = phoneContactLoader.loadPhoneContacts();
        String token = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        String useid = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        getPresenter().addMoreClients(MyClientListActivity.this, token, contacts, Integer.parseInt(useid), packageInfo.versionName, "android");
    }

    /**
     * An inner class, so each loader keeps a reference to the activity that created it.
     */
    public class PhoneContactLoader {
        public Context context;
        public Uri contactsUri;
        // 构造函数，初始化Context和联系人Uri
        public PhoneContactLoader(Context context) {
            this.context = context;
            // Phone.CONTENT_URI returns one row per phone number, so a contact with two numbers
            // gives two AddClientBeans with the same name.
            contactsUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        }
        // 加载手机通讯录联系人信息
        public List<AddClientBean> loadPhoneContacts() {
            List<AddClientBean> contacts = new ArrayList<>();
            // No selection or sort order is given, so every phone row comes back in the provider's
            // default order.
            Cursor cursor = context.getContentResolver().query(contactsUri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null);
            while (cursor.moveToNext()) {
                // PhoneLookup.DISPLAY_NAME is the same column name as Phone.DISPLAY_NAME, so it is
                // found in this projection; name and number come first and the other three fields
                // are empty strings.
                AddClientBean contact = new AddClientBean(cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)), cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)), "", "", "");
                contacts.add(contact);
            }
            return contacts;
        }
    }

    /* ====================
     * UI更新
     * ==================== */
    /*设置添加屏幕的背景透明度*/
    public void setWindowAlpha(float alpha) {
        // alpha applies to the whole activity window: 1.0 is opaque and 0.7 dims it while the menu
        // is open.
        WindowManager.LayoutParams ll = getWindow().getAttributes();
        ll.alpha = alpha;
        getWindow().setAttributes(ll);
    }

    /**
     * The static accessors below let the anonymous listeners in initData reach fields through an
     * activity reference.
     */
    public static PopupWindow getMenuPopup(MyClientListActivity activity) {
        return activity.menuPopup;
    }

    public static XRecyclerView getClientList(MyClientListActivity activity) {
        return activity.clientList;
    }

    public static void requestContactsPermissionOf(MyClientListActivity activity) {
        activity.requestContactsPermission();
    }

    public static TextView getAnchorText(MyClientListActivity activity) {
        return activity.anchorText;
    }

    public static ImageView getClearButton(MyClientListActivity activity) {
        return activity.clearButton;
    }

    public static EditText getSearchEdit(MyClientListActivity activity) {
        return activity.searchEdit;
    }
    // 初始化Presenter
    @Override
    public ClientPresenter createPresenter() {
        return new ClientPresenter();
    }

    @Override
    public void showClient(ClientBean clientBean) {
        // Code 200 shows the list; any other code shows the empty image and text and hides the
        // list.
        if (clientBean.getCode() == 200) {
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            clientList.setVisibility(View.VISIBLE);
            List<ClientBean.DataBean.SalerUserListBean> salerUserList = clientBean.getData().getSalerUserList();
            // A new adapter and layout manager are set on every response, so each load or search
            // replaces the whole list.
            SalerUserAdapter salerUserAdapter = new SalerUserAdapter(MyClientListActivity.this, salerUserList);
            clientList.setAdapter(salerUserAdapter);
            clientList.setLayoutManager(new LinearLayoutManager(MyClientListActivity.this));
            // The item index is read back from the same response's list, and the name, phone,
            // iscard, cardType and userSex extras go back with result code 200 before this screen
            // closes.
            salerUserAdapter.setListener(new SalerUserAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    Intent intent = new Intent();
                    intent.putExtra("name", clientBean.getData().getSalerUserList().get(index).getUserName());
                    intent.putExtra("phone", clientBean.getData().getSalerUserList().get(index).getPhone());
                    intent.putExtra("iscard", clientBean.getData().getSalerUserList().get(index).getIdCardNum());
                    intent.putExtra("cardType", clientBean.getData().getSalerUserList().get(index).getCardType());
                    intent.putExtra("userSex", clientBean.getData().getSalerUserList().get(index).getUserSex());
                    setResult(200, intent);
                    finish();
                }
            });
        } else {
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            clientList.setVisibility(View.GONE);
            // For code 1000 the stored token, openId, unionId, userId and success flag are blanked
            // and isscare is reset to "0"; commit() writes them synchronously before LoginActivity
            // starts with NEW_TASK and CLEAR_TASK, which removes this task's existing activities.
            if (clientBean.getCode() == 1000) {
                getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "").commit();
                getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("openId", "").commit();
                getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("unionId", "").commit();
                getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
                getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("isscare", "0").commit();
                getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE).edit().putString("success", "").commit();
                Intent intent = new Intent(MyClientListActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showTongMessageResult(TongMessageBean tongMessageBean) {

        // Only code 200 has an effect: it closes the delete popup, shows a toast and reloads the
        // full list after 500 ms; the token and user ID are read when the reload runs.
        if (tongMessageBean.getCode() == 200) {
            deletePopup.dismiss();
            ToastUtils.show("删除成功");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String token = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                    String useid = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                    getPresenter().loadClient(MyClientListActivity.this, token, 0, useid, "", packageInfo.versionName, "android");
                }
            }, 500);
        }
    }

    @Override
    public void showTongMessageUpdate(TongMessageBean tongMessageBean) {
        // The server message is always shown, but the list reloads only on code 200.
        ToastUtils.show(tongMessageBean.getMessage());
        if (tongMessageBean.getCode() == 200) {
            String token = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
            String useid = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
            getPresenter().loadClient(MyClientListActivity.this, token, 0, useid, "", packageInfo.versionName, "android");
        }
    }
    // 添加空格过滤器到EditText
    public static void applyNoSpaceFilter(EditText editText) {
        // Returning "" drops the inserted text and returning null keeps it; the drop happens only
        // when source equals the one-space string " ", so pasted text such as "a b" is not equal
        // to it and passes whole.
        InputFilter spaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the whole filter array, so any filter set earlier on this EditText,
        // such as a length limit, is removed.
        editText.setFilters(new InputFilter[]{spaceFilter});
    }

}
