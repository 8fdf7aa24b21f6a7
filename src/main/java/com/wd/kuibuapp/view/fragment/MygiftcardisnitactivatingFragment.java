/*
 * Shows a paged list of the user's gift cards that are not yet activated, and lets the user
 * activate a card or gift it to a client picked in a popup. initView inflates the list and two
 * popups and has to run before initData, which reads the token and user id from SharedPreferences,
 * requests page 1 and attaches the listeners. The presenter answers through showGiftCardByUserId,
 * showClient, showTongMessage and showTongMessageResult, which fill dataList, toggle empty states
 * and reload from page 1 after a success. Helper listener classes keep a reference to the fragment
 * and read its public fields, such as dataList and packageInfo.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.activity.AddClientActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;

import app.callback.ClientCallback;
import app.presenter.GiftCardListPresenter;
import app.ui.adapter.NotActivatedGiftCardAdapter;
import app.ui.adapter.SelectableUserAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MygiftcardisnitactivatingFragment extends BaseFragment<GiftCardListPresenter> implements ClientCallback {

    public XRecyclerView recyclerView;
    public ImageView emptyImage,clearImage,popupEmptyImage;
    public TextView emptyText,searchButton,bindButton,addClientButton,clientCancelText,clientConfirmText,popupEmptyText;
    public EditText searchEdit;

    public View giftPopupView;
    public PopupWindow giftPopup;
    public View clientPopupView;
    public PopupWindow clientPopup;
    public RecyclerView clientRecycler;
    /**
     * Total from the last code-200 card response; it is only written here and read through
     * getTotal.
     */
    public int total;
    public NotActivatedGiftCardAdapter adapter;
    /**
     * Page sent with the next card request. A value of 1 makes the response replace dataList, and
     * any other value appends to it.
     */
    public int page=1;
    /**
     * Backing list for the card adapter. It is cleared and refilled in place before the adapter is
     * notified, and ActivateConfirmListener maps row positions through it.
     */
    public List<SelGiftCardByUserIdBean.DataBean.ListBean> dataList=new ArrayList<>();
    /**
     * The bind button checks for -1. The value is restored whenever the gift popup is dismissed, a
     * gift succeeds or the add-client button is pressed.
     */
    public int selectedClientId = -1; // 默认未选择
    /**
     * Id of the card whose amount was tapped; bind sends it together with selectedClientId.
     */
    public int selectedGiftCardId;

    /**
     * Filled in initData. Its versionName goes into every presenter request made in this file.
     */
    public PackageInfo packageInfo = null;

    /**
     * Static accessors let the helper listener classes reach the fragment's state.
     * ActivateConfirmListener uses this one to turn a row position into a card id.
     */
    public static List<SelGiftCardByUserIdBean.DataBean.ListBean> getDataList(MygiftcardisnitactivatingFragment fragment) {
        return fragment.dataList;
    }

    public static int getTotal(MygiftcardisnitactivatingFragment fragment) {
        return fragment.total;
    }

    public static XRecyclerView getRecyclerView(MygiftcardisnitactivatingFragment fragment) {
        return fragment.recyclerView;
    }

    public static int getPage(MygiftcardisnitactivatingFragment fragment) {
        return fragment.page;
    }

    // Advances to the next page and returns the previous page number
    public static int nextPage(MygiftcardisnitactivatingFragment fragment) {
        // With page 1, the caller gets 1 and page becomes 2.
        return fragment.page++;
    }

    /**
     * Returns the value it stores, so a caller can set the page and use it in one expression.
     */
    public static int setPage(MygiftcardisnitactivatingFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mygiftcardisnit_activity;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyText =view.findViewById(R.id.tv_empty_text);
        emptyImage =view.findViewById(R.id.iv_empty_image);

        // The gift popup is built once and reused on every amount tap. Its focusable flag lets
        // searchEdit take keyboard input.
        giftPopupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_modify_gift, null);
        giftPopup = new PopupWindow(giftPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background plus outside touches lets a tap outside the popup dismiss it.
        giftPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        giftPopup.setOutsideTouchable(true);
        // ADJUST_NOTHING keeps the popup from being resized when the keyboard opens.
        // INPUT_METHOD_NEEDED lets the keyboard show for the search field.
        giftPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        giftPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        giftPopup.setAnimationStyle(R.style.PopupAnimation);
        searchEdit = giftPopupView.findViewById(R.id.et_search_input);
        // These ids are looked up in the popup view, so they are separate views from the list's
        // empty state found in the fragment layout above.
        popupEmptyImage = giftPopupView.findViewById(R.id.iv_empty_image);
        popupEmptyText = giftPopupView.findViewById(R.id.tv_empty_text);
        clearImage = giftPopupView.findViewById(R.id.iv_clear);
        searchButton = giftPopupView.findViewById(R.id.tv_search);
        bindButton =  giftPopupView.findViewById(R.id.btn_bind);
        addClientButton = giftPopupView.findViewById(R.id.btn_add_client);
        clientRecycler = giftPopupView.findViewById(R.id.client_recycler);

        // The client popup is not focusable when built; onButtonClick turns focus on before
        // showing it.
        clientPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_chache_org_user, null);
        clientPopup = new PopupWindow(clientPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        clientCancelText = clientPopupView.findViewById(R.id.tv_popup_orm_user_cancel);
        clientConfirmText = clientPopupView.findViewById(R.id.tv_popup_orm_user_submit);
    }

    @Override
    public void initData() {
        // packageInfo has to be filled before the first request below, since its versionName goes
        // into that request.
        PackageManager manager = getActivity().getPackageManager();

        try {
            //参数1：清单文件的包名；参数2：获取额外信息
            packageInfo = manager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The token and user id are read once here and captured by the listeners created below.
        // The search and clear handlers read them again on each click. Empty strings are the
        // defaults when nothing is stored.
        SharedPreferences sp = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        final String  accountToken =  sp.getString("accountToken", "");
        SharedPreferences sp2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        final String userId = sp2.getString("userId","");
        // The stored userId has to be a numeric string for Integer.parseInt.
        getPresenter().loadGiftCards(getActivity(),accountToken, Integer.parseInt(userId),page,15,1,packageInfo.versionName,"android");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);

        adapter = new NotActivatedGiftCardAdapter(getActivity(),dataList);
        recyclerView.setAdapter(adapter);

        // Activation goes through ActivateListener, which asks for confirmation before anything
        // reaches the presenter.
        adapter.setCardActionListener(new ActivateListener(this,accountToken,userId));

        adapter.setAmountClickListener(new NotActivatedGiftCardAdapter.OnAmountClickListener() {
            @Override
            public void onAmountClick(int position) {
                // The card id is taken at tap time and kept until bind, so the gift targets the
                // card whose amount was tapped.
                selectedGiftCardId = dataList.get(position).getId();
                // Requests clients with an empty search string, the same call the clear button
                // makes.
                getPresenter().loadClient(getContext(),accountToken,0,userId,"",packageInfo.versionName,"android");
                giftPopup.showAtLocation(giftPopupView,  Gravity.BOTTOM, 0, 0);
                // Dims the activity window while the popup is open; the dismiss listener puts it
                // back to 1.0.
                setWindowAlpha(0.7f);
                // Set again on every tap, replacing the previous listener. Resetting
                // selectedClientId on dismiss keeps a client picked for one card from carrying
                // over to the next.
                giftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        selectedClientId = -1;
                        setWindowAlpha(1.0f);
                    }
                });
            }
        });

        adapter.setButtonClickListener(new NotActivatedGiftCardAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(int position) {
                // Focusability takes effect when the popup is shown, so it is set before
                // showAtLocation.
                clientPopup.setFocusable(true);
                setWindowAlpha(0.7f);
                clientPopup.showAtLocation(clientPopupView, Gravity.CENTER, 0, 0);
                clientPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1.0f);
                    }
                });
                // Confirm in the client popup only closes it, after the fast-click check. It is
                // re-set on every button click, while cancel below is wired once.
                clientConfirmText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) return;
                        clientPopup.dismiss();
                    }
                });
            }
        });

        clientCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                clientPopup.dismiss();
            }
        });

        // Pull-to-refresh and load-more go to RefreshLoadListener, which gets the token and id
        // captured above.
        recyclerView.setLoadingListener(new RefreshLoadListener(this, accountToken, userId));


        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // "" + s turns the Editable into a String. The clear icon shows only while the
                // field has text.
                String s1 =  "" +s;
                if (s1.equals("")){
                    clearImage.setVisibility(View.GONE);
                }else{
                    clearImage.setVisibility(View.VISIBLE);
                }
            }
        });
        // Single typed spaces are dropped from the search input.
        addNoSpaceFilter(searchEdit);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                // Empty input only shows a toast. Otherwise the keyboard is hidden and clients are
                // requested with the text as the search string.
                final String searchText = searchEdit.getText().toString();
                if (searchText.equals("")){
                    ToastUtils.show("输入的内容是空的");
                }else{
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    SharedPreferences sp3 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                    final String  accountToken =  sp3.getString("accountToken", "");
                    SharedPreferences spn = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                    final String userId = spn.getString("userId","");
                    getPresenter().loadClient(getActivity(),accountToken,0,userId,searchText,packageInfo.versionName,"android");
                }
            }
        });

        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                // Setting empty text fires afterTextChanged, which hides the clear icon. Then
                // clients are requested again with an empty search string.
                searchEdit.clearFocus();
                searchEdit.setText("");

                SharedPreferences sp3 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                final String accountToken = sp3.getString("accountToken", "");
                SharedPreferences spn = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                final String userId = spn.getString("userId", "");
                getPresenter().loadClient(getActivity(), accountToken, 0, userId, "",packageInfo.versionName,"android");
            }
        });

        addClientButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Reset before leaving for AddClientActivity; the dismiss listener resets it as
                // well.
                selectedClientId = -1;
                giftPopup.dismiss();
                startActivity(new Intent(getActivity(), AddClientActivity.class));
            }
        });

        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // -1 means no client row has been tapped since the popup opened. The gift is sent
                // only once a row has set a real id.
                if (selectedClientId == -1) {
                    ToastUtils.show("请选择要绑定的客户");
                } else {
                    getPresenter().sendGiftCard(getContext(),accountToken, Integer.parseInt(userId),selectedGiftCardId,selectedClientId,packageInfo.versionName,"android");
                }
            }
        });
    }

    @Override
    public GiftCardListPresenter createPresenter() {
        return new GiftCardListPresenter();
    }

    //输入框去除空格
    public static void addNoSpaceFilter(EditText editText) {
        // Returns "" to drop the insertion when the inserted text is exactly one space, and null
        // to accept it unchanged. Pasted text such as "a b" is not equal to " " and passes
        // through.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters already on the field with this single one.
        editText.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void showTongMessage(TongMessageBean bean) {
        // On code 200, page is set back to 1 before reloading, so showGiftCardByUserId replaces
        // dataList instead of appending. Any other code shows the server message.
        if (bean.getCode()==200){
            ToastUtils.show("激活成功");
            page=1;
            SharedPreferences sps = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            final String  accountToken =  sps.getString("accountToken", "");
            SharedPreferences sp5 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
            final String userId = sp5.getString("userId","");
            getPresenter().loadGiftCards(getActivity(),accountToken, Integer.parseInt(userId),page,15,1,packageInfo.versionName,"android");
        }else{
            ToastUtils.show(bean.getMessage());
        }
    }

    @Override
    public void showClient(final ClientBean bean) {
        // Code 200 swaps the popup's empty state for the list and builds a new
        // SelectableUserAdapter for each response. Code 201 shows the empty state, and other codes
        // leave the popup unchanged.
        if (bean.getCode()==200){
            popupEmptyImage.setVisibility(View.GONE);
            popupEmptyText.setVisibility(View.GONE);
            clientRecycler.setVisibility(View.VISIBLE);
            final List<ClientBean.DataBean.SalerUserListBean> salerUsers = bean.getData().getSalerUserList();
            SelectableUserAdapter selectableUserAdapter = new SelectableUserAdapter(getContext(),salerUsers);
            clientRecycler.setAdapter(selectableUserAdapter);
            clientRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            selectableUserAdapter.setClickListener(new SelectableUserAdapter.UserClickListener() {
                @Override
                public void onItemClick(int customerId) {
                    // The callback's argument is used as an index into salerUsers, and that row's
                    // userId string is parsed into selectedClientId.
                    selectedClientId = Integer.parseInt(salerUsers.get(customerId).getUserId());
                }
            });
        }else if(bean.getCode()==201){
            popupEmptyImage.setVisibility(View.VISIBLE);
            popupEmptyText.setVisibility(View.VISIBLE);
            clientRecycler.setVisibility(View.GONE);
        }
    }

    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not the popup. A value of 0.7 dims it
        // while a popup is open, and 1.0 restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void showGiftCardByUserId(final SelGiftCardByUserIdBean bean) {
        // The empty-state toggle runs only for page 1, so a 201 on a later page leaves the current
        // list visible.
        if(page==1){
            if (bean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }else if(bean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (bean.getCode() == 200 && bean != null) {
            total =  bean.getData().getTotal();
            // Page 1 replaces the list and later pages append. For example, if page 1 returns A,B
            // and page 2 returns C, dataList ends as A,B,C.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            } else {
                dataList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }else if (bean.getCode() == 1000) {
            getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("openId", "").commit();
            getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("unionId", "").commit();
            getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
            getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("isscare", "0").commit();
            getActivity().getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE).edit().putString("success", "").commit();
            Intent loginIntent = new Intent(getContext(), LoginActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
        }
    }

    @Override
    public void showTongMessageResult(TongMessageBean bean) {
        // On code 200 the gift popup closes and the list reloads from page 1. selectedClientId is
        // reset here directly as well as by the dismiss listener.
        if (bean.getCode()==200){
            ToastUtils.show("赠送成功");
            giftPopup.dismiss();
            selectedClientId = -1;
            page=1;
            SharedPreferences spn = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            final String  accountToken =  spn.getString("accountToken", "");
            SharedPreferences sp5 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
            final String userId = sp5.getString("userId","");
            getPresenter().loadGiftCards(getActivity(),accountToken, Integer.parseInt(userId),page,15,1,packageInfo.versionName,"android");
        }else{
            ToastUtils.show(bean.getMessage());
        }
    }

}
