/*
 * Lets the user pick who an order is for: themselves, or a client chosen from a searchable list in
 * a bottom popup. The chosen user id and name go back to the calling screen as a result, and then
 * the screen finishes. initView builds the page and the popup. The listeners that initData
 * attaches use those views, so initView must already have run. Opening the popup or searching asks
 * ClientCodePresenter for clients. The presenter answers through showClient, which fills the list,
 * and tapping a row stores the pick in selectedUserId and selectedUserName for the confirm button
 * to return.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.MyCodeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.ClientCodeView;
import app.presenter.ClientCodePresenter;
import app.ui.adapter.SelectableUserAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ClientCodeView for its presenter. Only showClient does any work; the other view
 * callbacks are left empty.
 */
public class ConfirmOrderClentActivity extends BaseActivity<ClientCodePresenter> implements ClientCodeView {

    public ImageView backButton;

    public LinearLayout selfUseLayout;

    public LinearLayout selectClientLayout;

    /**
     * The popup's content view is inflated on its own, outside the activity layout. The search
     * box, buttons and list are therefore looked up inside popupView, not in the activity.
     */
    public View popupView;
    public PopupWindow clientPopup;

    public EditText searchEdit;

    public ImageView emptyImage;

    public TextView emptyText;

    public ImageView clearButton;

    public TextView searchButton;

    public TextView addClientButton;

    public TextView confirmButton;

    public RecyclerView clientList;

    /**
     * Holds the rows from the latest successful client response. The whole list is replaced on
     * each load, and adapter click positions index into it.
     */
    private List<ClientBean.DataBean.SalerUserListBean> salerUsers = new ArrayList<>();

    /**
     * A value of -1 means no client is picked, and the confirm button refuses to finish while it
     * holds -1. selectedUserName is never reset, so it only means something when the id is set.
     */
    public int selectedUserId = -1;
    public String selectedUserName = "";

    /**
     * Filled in initData, and its versionName is sent with every client request.
     */
    public PackageInfo packageInfo = null;


    @Override
    public void initData() {
        PackageManager pm = this.getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These values are read once here and captured by the select-client listener. The search
        // and clear handlers read the stored values again when they run.
        SharedPreferences sharedPreferences_accountToken = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sharedPreferences_accountToken.getString("accountToken", "");

        SharedPreferences sharedPreferences_userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sharedPreferences_userId.getString("userId", "");

        ViewUtils.expandTouchArea(backButton, 50);
        ViewUtils.expandTouchArea(searchEdit, 50);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick drops repeated taps, so one tap cannot finish the screen or fire a
                // request twice.
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });

        // Choosing self-use returns the logged-in user's stored id with the label "自己使用" as
        // RESULT_OK. The client popup is not involved.
        selfUseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                SharedPreferences sharedPreferences_userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sharedPreferences_userId.getString("userId", "");
                Intent intent = new Intent();
                intent.putExtra("KEY_FROM_USERID", userId);
                intent.putExtra("KEY_FROM_NAME", "自己使用");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        selectClientLayout.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) return;
            // The empty keyword asks for the full client list. The popup is shown right away, and
            // the rows appear once showClient is called with the response.
            getPresenter().loadClient(ConfirmOrderClentActivity.this, accountToken, 0, userId, "", packageInfo.versionName, "android");
            clientPopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
            // Dims the activity window to 0.7 while the popup is open. The dismiss listener is set
            // again on every opening, replacing the old one. It restores full opacity and clears
            // selectedUserId, so reopening the popup needs a fresh pick.
            setWindowAlpha(0.7f);
            clientPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    selectedUserId = -1;
                    setWindowAlpha(1f);
                }
            });
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the search box holds text.
                if (("" + editable).equals("")) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                String content = searchEdit.getText().toString();
                // An empty keyword shows a toast and sends no request.
                if (content.equals("")) {
                    ToastUtils.show("输入的内容是空的");
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before the search request goes out.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);


                SharedPreferences sharedPreferences_accountToken = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = sharedPreferences_accountToken.getString("accountToken", "");

                SharedPreferences sharedPreferences_userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sharedPreferences_userId.getString("userId", "");
                
                // Same request as the full load, but with the typed keyword instead of an empty
                // string.
                getPresenter().loadClient(ConfirmOrderClentActivity.this, accountToken, 0, userId, content, packageInfo.versionName, "android");

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                // Clearing the box also reloads the unfiltered list, because it sends an empty
                // keyword.
                searchEdit.clearFocus();
                searchEdit.setText("");

                SharedPreferences sharedPreferences_accountToken = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = sharedPreferences_accountToken.getString("accountToken", "");

                SharedPreferences sharedPreferences_userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sharedPreferences_userId.getString("userId", "");

                getPresenter().loadClient(ConfirmOrderClentActivity.this, accountToken, 0, userId, "", packageInfo.versionName, "android");
            }
        });

        addClientButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                // The selection is reset here as well as in the dismiss listener. The popup is
                // then closed and client creation is opened; the popup does not reopen by itself
                // afterwards.
                selectedUserId = -1;
                clientPopup.dismiss();
                startActivity(new Intent(ConfirmOrderClentActivity.this, AddClientActivity.class));
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                // Example: tapping a row whose userId is "42" sets selectedUserId to 42. Confirm
                // then returns "42" and that row's name.
                if (selectedUserId == -1) {
                    ToastUtils.show("请选择要绑定的客户");
                } else {
                    Intent intent = new Intent();
                    // The id is sent as a String so both result paths put the same extra type
                    // under KEY_FROM_USERID.
                    intent.putExtra("KEY_FROM_USERID", selectedUserId + "");
                    intent.putExtra("KEY_FROM_NAME", selectedUserName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // getLayoutId also plays the entering transition, then returns the layout to inflate.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427380;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back_button);
        selfUseLayout = findViewById(R.id.self_use_layout);
        selectClientLayout = findViewById(R.id.select_client_layout);
        popupView = View.inflate(this, 2131427728, null);
        popupView.setFitsSystemWindows(true);

        searchEdit = popupView.findViewById(R.id.search_edit);
        emptyImage = popupView.findViewById(R.id.empty_image);
        emptyText = popupView.findViewById(R.id.empty_text);
        clearButton = popupView.findViewById(R.id.clear_button);
        searchButton = popupView.findViewById(R.id.search_button);
        confirmButton = popupView.findViewById(R.id.confirm_button);
        addClientButton = popupView.findViewById(R.id.add_new_client_button);
        clientList = popupView.findViewById(R.id.client_list);

        // The popup is focusable so the search box can take typing and a back press can close it.
        // Together with the transparent background and outside touches, a tap outside dismisses it
        // and so runs the dismiss listener.
        clientPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        clientPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        clientPopup.setOutsideTouchable(true);
        // SOFT_INPUT_ADJUST_NOTHING keeps the keyboard from resizing or moving the popup.
        // INPUT_METHOD_NEEDED lets the keyboard come up for the search box.
        clientPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        clientPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        clientPopup.setAnimationStyle(2131820818);

        Window window = getWindow();
        // Sets a white status bar with dark icons through the light-status-bar flag.
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit transition is set after super.finish, so it applies to this screen closing.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public ClientCodePresenter createPresenter() {
        return new ClientCodePresenter();
    }

    @Override
    public void showMyCode(MyCodeBean bean) {

    }

    /**
     * Changes the alpha of the whole activity window: 0.7 dims it behind the popup and 1 restores
     * it.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }

    @Override
    public void showClient(ClientBean bean) {
        // Code 200 shows the list and code 201 shows the empty state. Any other code leaves the
        // views as they were.
        if (bean.getCode() == 200) {
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            clientList.setVisibility(View.VISIBLE);

            salerUsers = bean.getData().getSalerUserList();
            // A new adapter is built for every response, so no earlier row highlight carries over.
            // selectedUserId still keeps any pick made before a search.
            SelectableUserAdapter adapter = new SelectableUserAdapter(this, salerUsers);
            clientList.setAdapter(adapter);
            clientList.setLayoutManager(new LinearLayoutManager(this));

            adapter.setClickListener(new SelectableUserAdapter.UserClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The row's userId string is parsed to an int to fill selectedUserId.
                    selectedUserId = Integer.parseInt(salerUsers.get(position).getUserId());
                    selectedUserName = salerUsers.get(position).getUserName();
                }
            });
        } else if (bean.getCode() == 201) {
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            clientList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessageRead(TongMessageBean bean) {

    }
}
