/*
 * Shows the signed-in user's client list with a search box, a dropdown menu of filters and
 * actions, an alphabet side bar, a delete dialog and an unread-message badge. initView finds the
 * views and builds both popups, initData then attaches the listeners, and onResume loads the
 * unfiltered list and the first page of messages. Every request reads the account token and user
 * id from SharedPreferences and sends the app's versionName with "android". The presenter answers
 * through showClient, showTongMessageUpdate and showTongMessageResult. The filterType field is
 * shared state: menu filters set it to 1 so showClient skips the letter sort, and the side bar
 * sets it back to 0.
 */
package com.wd.kuibuapp.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddClientBean;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import com.wd.kuibuapp.view.activity.AddClientActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyClientActivity;
import com.wd.kuibuapp.view.activity.MyMessageActivity;
import com.wd.kuibuapp.view.customview.SideBar;

import app.callback.ClientView;
import app.presenter.ClientPresenter;
import app.ui.adapter.ClientAdapter;
import app.ui.util.ClickUtils;
import app.main.core.ui.util.PinyinUtils;
import app.ui.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 客户列表
 * queryContacts() 获取通信录中的联系人信息
 */
public class ClientFragment extends BaseFragment<ClientPresenter> implements ClientView {
    /**
     * Dropdown opened from moreButton; built in initView and closed by item taps, outside touches
     * and onDestroy.
     */
    public PopupWindow menuPopup;
    /**
     * Centered confirm dialog shown when a client row is long-pressed; showTongMessageResult
     * closes it after a successful delete.
     */
    public PopupWindow deletePopup;

    public LinearLayout messageEntry;
    public LinearLayout moreButton;
    public EditText searchEditText;
    public ImageView clearSearchButton;
    public ImageView emptyIcon;
    public TextView emptyText;
    public XRecyclerView clientList;
    public SideBar sideBar;
    public View menuView;
    /**
     * Entries found in menuView: four filters, contacts import and add client.
     */
    public LinearLayout filterAllItem, filterRecentItem, filterPendingItem, filterClosedItem, importContactsItem, addClientItem;
    public TextView messageBadge;
    /**
     * Read by showClient and the side bar: at 0 each response is tagged with first letters and
     * sorted, at 1 the server's filtered order is kept.
     */
    public int filterType = 0; // 0: 未筛选, 1: 已筛选
    /**
     * Last list read from the device contacts by uploadContacts, one entry per phone row.
     */
    public List<AddClientBean> contacts; // 通信录
    /**
     * Its versionName goes with every request; it stays null if the lookup throws, and it is
     * fetched again in onResume.
     */
    public PackageInfo packageInfo = null;


    /**
     * Root of the delete dialog; it is also passed as the anchor view when deletePopup is shown at
     * the center.
     */
    public View deleteDialogView;
    public TextView deleteConfirmButton;//删除
    public TextView cancelButton;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_client1;
    }

    @Override
    public ClientPresenter createPresenter() {
        return new ClientPresenter();
    }


    @Override
    public void initData() {


        // Looks up this app's own package info so that requests can carry versionName.
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


        messageEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
            }
        });
        // The stored user id, or an empty string when none was saved; this value is also handed to
        // the refresh listener.
        final String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        // When the stored id equals this literal, the more button is made invisible, so the filter
        // and import menu cannot be opened.
        if (userId.equals("138615")) {
            moreButton.setVisibility(View.INVISIBLE);
        }
        // Lets touches outside the popup close it; touches inside are handled by the listener
        // below.
        menuPopup.setOutsideTouchable(true); // 添加一个菜单关闭监听器
        // Touches on the menu's background that no item consumes reach this listener and close the
        // menu; returning true stops them from going further.
        menuPopup.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                menuPopup.dismiss();
                return true; // 返回true表示该监听器消费了事件
            }
        });

        // Read once here and kept by the RefreshListener, so pull-to-refresh uses the token as it
        // was when initData ran.
        final String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");

        clientList.setRefreshProgressStyle(25);
        clientList.setLoadingMoreProgressStyle(18);
        // Only pull-to-refresh is active; LoadMoreTask below just ends the load-more state.
        clientList.setLoadingMoreEnabled(false);
        clientList.setLoadingListener(new RefreshListener(ClientFragment.this, accountToken, userId));
// 添加菜单项的点击事件监听器
        addClientItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // 处理添加客户的逻辑
                startActivity(new Intent(getActivity(), AddClientActivity.class));
                // Closes the menu after starting the add screen, and the dismiss listener set when
                // the menu opened restores the window alpha.
                menuPopup.dismiss();
            }
        });
        importContactsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Either uploads at once or asks for READ_CONTACTS; in the second case the upload
                // happens in onRequestPermissionsResult.
                checkContactsPermission(); // 处理导入通信录的逻辑
                menuPopup.dismiss();
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Focusable so that the popup takes touches and back presses while it is shown.
                menuPopup.setFocusable(true);

                // 高度设为下拉位置以下的屏幕高度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Rect rect = new Rect();
                    moreButton.getGlobalVisibleRect(rect);
                    // Height runs from the button's bottom edge to the bottom of the screen. For
                    // example, heightPixels 2340 and rect.bottom 300 give 2040, so the menu panel
                    // fills the rest of the screen below the button.
                    int h = moreButton.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    menuPopup.setHeight(h);
                }
                menuPopup.showAsDropDown(moreButton); // 显示在作为下拉对象的下方
                // Dims the activity window while the menu is open; the dismiss listener below sets
                // it back to 1.
                setWindowAlpha(0.7f);
                // Set on each open, replacing the previous listener, so every way of closing the
                // menu restores the alpha.
                menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1f);
                    }
                });
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Concatenating with "" turns the Editable into a String.
                String string = s + "";
                // The clear icon shows only while the box holds text; for example, deleting the
                // last character hides it.
                if (string.equals("")) {
                    clearSearchButton.setVisibility(View.GONE);
                } else {
                    clearSearchButton.setVisibility(View.VISIBLE);
                }
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean done = false;
                // UNSPECIFIED covers the Enter key as well as the search action. The search runs
                // when a KeyEvent comes with the action or the action is SEARCH. Otherwise a null
                // event returns false and leaves the action to default handling.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // 获取输入的文本内容
                        String collect = searchEditText.getText().toString();
                        // Empty text is not sent and a toast says so, but done still becomes true,
                        // so the action counts as handled.
                        if (collect.equals("")) {
                            ToastUtils.show("输入的内容是空的");
                        } else {
                            // 如果是搜索键，执行搜索操作
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                            String accountToken = sharedPreferences.getString("accountToken", "");
                            SharedPreferences userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                            String userIds = userId.getString("userId", "");
                            // Filter 0 with the typed text as the keyword; the token and id are
                            // read fresh from preferences here rather than taken from initData's
                            // copies.
                            getPresenter().loadClient(getActivity(), accountToken, 0, userIds, collect, packageInfo.versionName, "android");
                        }
                        done = true;
                    }
                }

                // True consumes the editor action; false leaves it to default handling.
                return done;
            }
        });


        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick()) return;
                // setText("") then fires afterTextChanged, which hides this icon.
                searchEditText.clearFocus();
                searchEditText.setText("");
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = sharedPreferences.getString("accountToken", "");
                SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sharedPreferences1.getString("userId", "");
                // Reloads the full list with filter 0 and an empty keyword, which drops any
                // earlier search.
                getPresenter().loadClient(getActivity(), accountToken, 0, userId, "", packageInfo.versionName, "android");
            }
        });

        filterAllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // 处理全部筛选的逻辑
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = sharedPreferences.getString("accountToken", "");
                SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sharedPreferences1.getString("userId", "");
                // Filter code 1 for the "all" entry; codes 2, 3 and 4 below select the other
                // entries, and 0 is used for the unfiltered, letter-sorted list.
                getPresenter().loadClient(getActivity(), accountToken, 1, userId, "", packageInfo.versionName, "android");

                // Marks the coming results as filtered, so showClient keeps the server's order
                // instead of sorting by letter.
                filterType = 1;
                menuPopup.dismiss(); // 关闭弹窗
            }
        });
        filterRecentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // 处理最近跟进筛选的逻辑
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = sharedPreferences.getString("accountToken", "");
                SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sharedPreferences1.getString("userId", "");
                // Filter code 2; apart from this code, each menu handler repeats the same steps.
                getPresenter().loadClient(getActivity(), accountToken, 2, userId, "", packageInfo.versionName, "android");
                filterType = 1;
                menuPopup.dismiss(); // 关闭弹窗
            }
        });
        filterPendingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = sharedPreferences.getString("accountToken", "");
                SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sharedPreferences1.getString("userId", "");
                // Filter code 3, with the same token, id and filterType handling as the entries
                // above.
                getPresenter().loadClient(getActivity(), accountToken, 3, userId, "", packageInfo.versionName, "android");
                filterType = 1;
                menuPopup.dismiss(); // 关闭弹窗
            }
        });
        filterClosedItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // 处理已关闭筛选的逻辑
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = sharedPreferences.getString("accountToken", "");
                SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sharedPreferences1.getString("userId", "");
                // Filter code 4.
                getPresenter().loadClient(getActivity(), accountToken, 4, userId, "", packageInfo.versionName, "android");
                filterType = 1;
                menuPopup.dismiss(); // 关闭弹窗
            }
        });


    }

    /**
     * Assigns all view fields and builds both popups. initData dereferences these fields, so it
     * has to run after this method.
     */
    @Override
    public void initView(View view) {
        // 从视图中获取消息入口布局
        messageEntry = view.findViewById(R.id.layout_messages);
        // 从视图中获取更多按钮布局
        moreButton = view.findViewById(R.id.layout_more);
        // 从视图中获取搜索编辑文本
        searchEditText = view.findViewById(R.id.et_search);
        // 从视图中获取清除搜索按钮
        clearSearchButton = view.findViewById(R.id.iv_clear_search);
        // 从视图中获取空图标
        emptyIcon = view.findViewById(R.id.img_empty);
        // 从视图中获取空文本
        emptyText = view.findViewById(R.id.txt_empty);
        // 从视图中获取客户列表
        clientList = view.findViewById(R.id.rv_client_list);
        // 从视图中获取侧边栏
        sideBar = view.findViewById(R.id.sidebar);
        final TextView clientCount = view.findViewById(R.id.txt_client_count);

        // 从布局文件中加载菜单视图
        menuView = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_menu, null);
        // 创建并配置弹出窗口
        menuPopup = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 从菜单视图中获取过滤全部项布局
        filterAllItem = menuView.findViewById(R.id.layout_filter_all);
        // 从菜单视图中获取过滤最近项布局
        filterRecentItem = menuView.findViewById(R.id.layout_filter_recent);
        // 从菜单视图中获取过滤待处理项布局
        filterPendingItem = menuView.findViewById(R.id.layout_filter_pending);
        // 从菜单视图中获取过滤关闭项布局
        filterClosedItem = menuView.findViewById(R.id.layout_filter_closed);
        // 从菜单视图中获取导入联系人项布局
        importContactsItem = menuView.findViewById(R.id.layout_import_contacts);
        // 从菜单视图中获取添加客户项布局
        addClientItem = menuView.findViewById(R.id.layout_add_client);


        //删除弹窗
        deleteDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_delete_confirm_dialog, null);
        // Created once and reused for every long press; its button listeners are set again on each
        // press so that they refer to the pressed row.
        deletePopup = new PopupWindow(deleteDialogView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 初始化弹窗中的部分
        deleteConfirmButton = deleteDialogView.findViewById(R.id.btn_delete_confirm);
        cancelButton = deleteDialogView.findViewById(R.id.btn_cancel);

        // 从视图中获取消息徽章
        messageBadge = view.findViewById(R.id.txt_message_badge);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the menu if it is still shown, and ToastUtils.cancel drops any toast this screen
        // left pending.
        menuPopup.dismiss();
        ToastUtils.cancel();
    }

    // 检查通信录权限的方法
    public final void checkContactsPermission() {
        // Asks for the permission only when it is not yet granted; request code 201 is matched in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，则请求权限
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 201);
        } else {
            // 如果有权限，则直接上传通信录
            uploadContacts();
        }
    }

    /**
     * Reads all phone entries and sends them in one addMoreClients call, with the stored token and
     * the user id parsed to an int.
     */
    public final void uploadContacts() {
        //通信录
        contacts = new ContactLoader(getActivity()).queryContacts();
        SharedPreferences accountTokenverification = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = accountTokenverification.getString("accountToken", "");
        SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sharedPreferences1.getString("userId", "");
        getPresenter().addMoreClients(getActivity(), accountToken, contacts, Integer.parseInt(userId), packageInfo.versionName, "android");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 通信录权限被授予后才上传
        if (requestCode == 201 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            uploadContacts();
        }
    }

    /**
     * Reads phone numbers with their display names from the contacts provider into AddClientBean
     * objects.
     */
    public class ContactLoader {

        public Context mContext;
        /**
         * Phone data rows, so a contact with two numbers is read as two rows.
         */
        public Uri mContactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

        public ContactLoader(Context context) {
            mContext = context;
        }

        @SuppressLint("Range")
        public List<AddClientBean> queryContacts() {
            List<AddClientBean> addClientBeans = new ArrayList<>();
            ContentResolver resolver = mContext.getContentResolver();
            // Projects only the number and display name columns, with no selection and no sort
            // order, so rows come in the provider's default order.
            Cursor cursor = resolver.query(mContactUri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null);
            // Each row yields one bean; for example, a contact with two numbers gives two beans
            // with the same name.
            while (cursor.moveToNext()) {
                String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // Name first, then number; the last three fields are empty strings.
                AddClientBean person = new AddClientBean(contactName, phoneNumber, "", "", "");
                addClientBeans.add(person);
            }
            return addClientBeans;
        }
    }

    /**
     * Runs each time the fragment comes back into view, so the list and the badge are reloaded
     * after visits to other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 在这里执行需要在Fragment可见时执行的代码
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            // Refreshes packageInfo before its versionName is used below.
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userIds = userId.getString("userId", "");
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sharedPreferences.getString("accountToken", "");
        // Loads the list with filter 0 and an empty keyword, whatever filter or search was used
        // before.
        getPresenter().loadClient(getActivity(), accountToken, 0, userIds, "", packageInfo.versionName, "android");

        // Asks for page 1 with 15 messages on an IO thread and handles the answer on the main
        // thread, so the badge view can be changed directly.
        RetrofitManager.getInstance().getIapiService().getLookOldMeassage(packageInfo.versionName, "android", accountToken, 1, 15, Integer.parseInt(userIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageListBean messageListBean) {
                        // Only code 200 is read; any other code hides the badge.
                        if (messageListBean.getCode() == 200) {
                            List<MessageListBean.PageInfoBean.ListBean> list = messageListBean.getPageInfo().getList();
                            List<MessageListBean.PageInfoBean.ListBean> wList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                //进行数据筛选
                                if (list.get(i).getStatus().equals("unread")) {
                                    wList.add(list.get(i));
                                }
                            }
                            // The badge shows when at least one of those 15 messages is unread;
                            // for example, 2 unread out of 15 shows it. Unread messages beyond the
                            // first page are not counted.
                            if (wList.size() != 0) {
                                messageBadge.setVisibility(View.VISIBLE);
                            } else {
                                messageBadge.setVisibility(View.GONE);
                            }
                        } else {
                            messageBadge.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showTongMessageUpdate(TongMessageBean dataBean) {
        ToastUtils.show(dataBean.getMessage());
        if (dataBean.getCode() == 200) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            String accountToken = sharedPreferences.getString("accountToken", "");
            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
            String userId = sharedPreferences1.getString("userId", "");
            getPresenter().loadClient(getActivity(), accountToken, 0, userId, "", packageInfo.versionName, "android");
        }
    }

    /**
     * 这是用于设置 PopupWindow 所在的窗口的透明度
     *
     * @param alpha 窗口透明度
     */
    public void setWindowAlpha(float alpha) {
        // 获取当前活动(Activity)的窗口(Window)的布局参数(WindowManager.LayoutParams)
        WindowManager.LayoutParams lp = getActivity()
                .getWindow().getAttributes();
        // 设置窗口的透明度
        lp.alpha = alpha;
        // 将修改后的布局参数应用回当前活动(Activity)的窗口(Window)
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * 客户列表结果
     *
     * @param dataBean 客户列表数据
     */
    @Override
    public void showClient(final ClientBean dataBean) {
        // Code 1000 clears the stored token, the open and union ids and the user id, sets isscare
        // to "0" and empties the login success flag, then opens LoginActivity.
        if (dataBean.getCode() == 1000) {
           // commit writes synchronously, so the cleared values are saved before the login screen
           // starts.
           getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("openId", "").commit();
            getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("unionId", "").commit();
            getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
            getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("isscare", "0").commit();
            getActivity().getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE).edit().putString("success", "").commit();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            // Finishes the main activity through its static reference, so going back from the
            // login screen does not return here.
            MainActivity.activityInstance.finish();
        }

        //判断是否有数据
        if (dataBean.getData() != null) {
            // Non-null data hides the empty state and shows the list and the side bar.
            emptyIcon.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            clientList.setVisibility(View.VISIBLE);
            sideBar.setVisibility(View.VISIBLE);
            List<ClientBean.DataBean.SalerUserListBean> salerUsers = dataBean.getData().getSalerUserList(); //是一个列表

            // Each response gets a new adapter and layout manager, and the listeners below capture
            // this response's list.
            final ClientAdapter adapter = new ClientAdapter(getContext(), salerUsers);
            clientList.setAdapter(adapter);

            clientList.setLayoutManager(new LinearLayoutManager(getActivity()));

            adapter.setClickListener(new ClientAdapter.ClientClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (ClickUtils.isFastClick()) return;
                    Intent intent = new Intent(getContext(), MyClientActivity.class);
                    // Passes the tapped entry as a Serializable extra; the cast requires the bean
                    // to implement Serializable.
                    intent.putExtra("SalerUserListBean", (Serializable) salerUsers.get(position));
                    startActivity(intent);
                }
            });
            adapter.setLongClickListener(new ClientAdapter.ClientLongClickListener() {
                @Override
                public void onItemLongClick(int position) {
                    // Shows the shared dialog centered and 100 px above the middle, then dims the
                    // window. Each long press sets the dismiss, cancel and delete listeners again,
                    // so the delete button acts on the position pressed last.
                    deletePopup.setFocusable(true);
                    deletePopup.showAtLocation(deleteDialogView, Gravity.CENTER, 0, -100);
                    setWindowAlpha(0.7f);
                    deletePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setWindowAlpha(1f);
                        }
                    });
                    // 设置取消按钮的点击事件
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 处理取消删除的逻辑
                            deletePopup.dismiss(); // 关闭删除确认弹窗
                        }
                    });

                    // 设置删除按钮的点击事件
                    deleteConfirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 处理删除操作的逻辑
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                            String accountToken = sharedPreferences.getString("accountToken", "");
                            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                            String userId = sharedPreferences1.getString("userId", "");
                            // Sends the pressed entry's id. The dialog stays open until
                            // showTongMessageResult sees code 200 and dismisses it.
                            getPresenter().deleteClient(getActivity(), accountToken, salerUsers.get(position).getId(), Integer.parseInt(userId), packageInfo.versionName, "android");
                        }
                    });
                }
            });

            // Reads filterType when the side bar is tapped, while the sort further down ran only
            // when this response arrived.
            sideBar.setItemSelectedListener(new SideBar.OnItemSelectedListener() {
                @Override
                public void onItemSelected(String letter) {
                    // After a menu filter, the first side bar tap does not scroll. It reloads with
                    // filter 0 and resets filterType to 0, so the response that follows is grouped
                    // and sorted.
                    if (filterType == 1) {
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                        String accountToken = sharedPreferences.getString("accountToken", "");
                        SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                        String userId = sharedPreferences1.getString("userId", "");
                        getPresenter().loadClient(getActivity(), accountToken, 0, userId, "", packageInfo.versionName, "android");
                        filterType = 0;
                    } else {
                        // Tags and sorts the same list this response gave the adapter, then looks
                        // up the tapped letter.
                        for (ClientBean.DataBean.SalerUserListBean listBean : salerUsers) {
                            // First character of the name's pinyin. For example, a name whose
                            // pinyin starts with "z" gets "Z", and one starting with a digit or
                            // symbol gets "#".
                            String pinyin = PinyinUtils.getInstance().getPinyin(listBean.getUserName()).substring(0, 1);
                            if (pinyin.matches("[a-zA-Z]")) {
                                listBean.setLetter(pinyin.toUpperCase());
                            } else {
                                listBean.setLetter("#");
                            }
                        }
                        // 按首字母排序
                        Collections.sort(salerUsers, new LetterComparator());


                        // Returns -1 when no entry has this letter, and then nothing scrolls.
                        int position = adapter.findPositionByLetter(letter);
                        // Shows the tapped letter as a toast.
                        ToastUtils.show(letter);
                        // 如果 position 不为 -1，表示找到了字母分组的位置
                        if (position != -1) {
                            // 滚动到指定位置
                            clientList.scrollToPosition(position + 1);
                        }
                    }
                }
            });


            // Only unfiltered results are grouped: each entry gets its letter, then the list is
            // sorted with LetterComparator. For example, letters B, #, A end up in the order A, B,
            // #.
            if (filterType == 0) {
                for (ClientBean.DataBean.SalerUserListBean listBean : salerUsers) {
                    String pinyin = PinyinUtils.getInstance().getPinyin(listBean.getUserName()).substring(0, 1);
                    if (pinyin.matches("[a-zA-Z]")) {
                        listBean.setLetter(pinyin.toUpperCase());
                    } else {
                        listBean.setLetter("#");
                    }
                }
                // 按首字母排序
                Collections.sort(salerUsers, new LetterComparator());
            }

        } else {
            // Null data shows the empty icon and text and hides the list and the side bar.
            emptyIcon.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            clientList.setVisibility(View.GONE);
            sideBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTongMessageResult(final TongMessageBean bean) {
        // On a successful delete, closes the dialog (its dismiss listener restores the window
        // alpha), shows a toast and reloads after 500 ms. Any other code leaves the dialog open.
        if (bean.getCode() == 200) {
            deletePopup.dismiss(); //窗口关闭
            ToastUtils.show("删除成功");
            // The reload is posted with a 500 ms delay to a Handler bound to the current thread's
            // looper.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                    String accountToken = sharedPreferences.getString("accountToken", "");
                    SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                    String userId = sharedPreferences1.getString("userId", "");
                    getPresenter().loadClient(getActivity(), accountToken, 0, userId, "", packageInfo.versionName, "android");
                }
            }, 500);

        }
    }

    /**
     * Pull-to-refresh listener for clientList; it keeps the fragment plus the token and user id
     * read in initData.
     */
    public class RefreshListener implements XRecyclerView.LoadingListener {
        private final ClientFragment fragment;
        private final String token;
        private final String userId;

        public RefreshListener(ClientFragment fragment, String token, String userId) {
            this.fragment = fragment;
            this.token = token;
            this.userId = userId;
        }

        @Override
        public void onRefresh() {
            // Delays the reload by 500 ms on the calling thread's looper.
            new Handler().postDelayed(new RefreshTask(this), 500);
        }

        @Override
        public void onLoadMore() {
            // Load more is turned off in initData, so this runs only if it is turned on again; it
            // then just clears the loading state after 500 ms.
            new Handler().postDelayed(new LoadMoreTask(this), 500);
        }
    }

    /**
     * Reloads the unfiltered list and ends the refresh animation.
     */
    public class RefreshTask implements Runnable {
        private final RefreshListener refreshListener;

        public RefreshTask(RefreshListener refreshListener) {
            this.refreshListener = refreshListener;
        }

        public void run() {
            refreshListener.fragment.getPresenter().loadClient(refreshListener.fragment.getActivity(), refreshListener.token, 0, refreshListener.userId, "", refreshListener.fragment.packageInfo.versionName, "android");
            // refreshComplete is called right after loadClient returns, not when the response is
            // shown.
            refreshListener.fragment.clientList.refreshComplete();
        }
    }

    /**
     * Ends the load-more state without loading anything.
     */
    public class LoadMoreTask implements Runnable {
        private final RefreshListener refreshListener;

        public LoadMoreTask(RefreshListener refreshListener) {
            this.refreshListener = refreshListener;
        }

        public void run() {
            refreshListener.fragment.clientList.loadMoreComplete();
        }
    }


    /**
     * Orders entries by the letter set in showClient: "@" first, "#" last, and all other letters
     * by String.compareTo.
     */
    public class LetterComparator implements Comparator<ClientBean.DataBean.SalerUserListBean> {

        @Override
        public int compare(ClientBean.DataBean.SalerUserListBean letter1, ClientBean.DataBean.SalerUserListBean letter2) {

            // Equal letters give 0; Collections.sort is stable, so entries with the same letter
            // keep the server's order.
            if (letter1.getLetter().equals(letter2.getLetter())) {
                // 相同字母视为相等
                return 0;
            }
            // "@" sorts ahead of any other letter, and every other letter sorts ahead of "#". For
            // example, compare("A", "#") returns -1 here, and compare("#", "A") returns 1 from the
            // next branch.
            if (letter1.getLetter().equals("@") || letter2.getLetter().equals("#")) {
                // 在字母@的前面插入
                return -1;
            } else if (letter1.getLetter().equals("#") || letter2.getLetter().equals("@")) {
                // 在#字母的最后
                return 1;
            } else {
                // 不相等的时候按照ASCII大小排序
                return letter1.getLetter().compareTo(letter2.getLetter());
            }
        }
    }

}
