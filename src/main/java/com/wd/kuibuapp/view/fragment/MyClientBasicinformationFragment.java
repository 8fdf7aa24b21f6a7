/*
 * Shows one client's basic profile, taken from a serialized SalerUserListBean in the host
 * activity's intent, and lets the user edit the client's note, star rating and tags. initView
 * looks up the views and builds the add-tag and note popups. initData then fills the fields, asks
 * the TagPresenter for the tag list, sets up a two-page ViewPager of recommendations, and attaches
 * the listeners. Each edit sends the account token and user id from shared preferences, plus the
 * app version name, to the presenter, which answers through the TagView callbacks below. Those
 * callbacks reload the tag list or update the note, and open popups dim the activity window until
 * they are dismissed.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddBiaoBean;
import com.wd.kuibuapp.modle.bean.BiaoQianBean;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.activity.GiftCardBenefitsDetailsActivity;
import com.wd.kuibuapp.view.activity.RightsActivity;
import com.wd.kuibuapp.view.customview.AutoHeightViewPager;
import com.wd.kuibuapp.view.customview.AutoLineFeedLayoutManager;

import app.callback.TagView;
import app.presenter.TagPresenter;
import app.ui.adapter.LabelListAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户客户基本信息页
 */
public class MyClientBasicinformationFragment extends BaseFragment<TagPresenter> implements TagView {

    private XTabLayout tabLayout;
    private TextView giftCardView;
    private AutoHeightViewPager viewPager;
    /**
     * Read by position in getPageTitle, so its order and length must match the fragments list
     * built in initData.
     */
    private String[] tabTitles = {"推荐文章", "推荐商品"};
    /**
     * Filled once in initData with exactly two pages; the pager adapter reads its size and items
     * directly from this list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TextView nameText;
    private TextView phoneText;
    private RatingBar ratingBar;
    private TextView noteText;
    private TextView createTimeText;
    private TextView typeText;
    private RecyclerView labelRecycler;
    private TextView addTagButton;
    /**
     * Opened both from addTagButton and from the special add entry inside the label list, and
     * closed in showAddedTag whatever the server answers.
     */
    private PopupWindow addTagPopup;
    private View addTagPopupView;
    private View notePopupView;
    private View thirdPopupView;
    private EditText tagInput;
    private TextView tagCancelButton;
    private TextView tagConfirmButton;
    private PopupWindow notePopup;
    private EditText noteInput;
    private TextView noteCancelButton;
    private TextView noteConfirmButton;
    private TextView tradeNumText;
    private TextView tradeAmountText;
    private TextView scoresText;
    private ImageView noteEditIcon;
    /**
     * Stays null if the package lookup fails; its versionName is sent with every presenter
     * request.
     */
    private PackageInfo packageInfo = null;
    /**
     * Read from the intent in initData; supplies the ids for every request, and its note is
     * overwritten after a successful note save.
     */
    private ClientBean.DataBean.SalerUserListBean salerUser;
    /**
     * Holds the note text from the confirm tap until showMessageSent reports success, when it is
     * shown and stored.
     */
    private String pendingNote;
    private TextView rightsView;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_client_my_basicinformation;
    }

    /**
     * Only finds views and builds popups; listeners and data come later in initData, which relies
     * on these fields being set first.
     */
    @Override
    public void initView(View view) {
        tabLayout = view.findViewById(R.id.tablayout);
        giftCardView = view.findViewById(R.id.cardView);
        viewPager = view.findViewById(R.id.viewpager);
        nameText = view.findViewById(R.id.client_basicinformation_name);
        phoneText = view.findViewById(R.id.client_basicinformation_phone);
        ratingBar = view.findViewById(R.id.client_basicinformation_ratingbar);
        noteText = view.findViewById(R.id.client_basicinformation_note);
        createTimeText = view.findViewById(R.id.createTime);
        typeText = view.findViewById(R.id.type);
        labelRecycler = view.findViewById(R.id.fragment_client_label_listview);
        addTagButton = view.findViewById(R.id.addTagButton);
        tradeNumText = view.findViewById(R.id.tv_tradeNum);
        tradeAmountText = view.findViewById(R.id.tv_tradeAmount);
        scoresText = view.findViewById(R.id.tv_scores);
        noteEditIcon = view.findViewById(R.id.editiconnote);
        RelativeLayout rights = view.findViewById(R.id.userRight);
        rightsView = view.findViewById(R.id.rights);
        // Popup layouts are inflated without a parent because each PopupWindow hosts its own
        // content view sized WRAP_CONTENT.
        addTagPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popuwindow_add_tag, null);
        notePopupView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popupwindow_for_note, null);
        thirdPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popupwindow_for_rights, null);

        addTagPopup = new PopupWindow(addTagPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagInput = addTagPopupView.findViewById(R.id.fragment_client_popuwindow_add_tag_edittext);
        tagCancelButton = addTagPopupView.findViewById(R.id.fragment_client_popuwindow_add_tag_cancel);
        tagConfirmButton = addTagPopupView.findViewById(R.id.fragment_client_popuwindow_add_tag_confirm);

        notePopup = new PopupWindow(notePopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        noteInput = notePopupView.findViewById(R.id.fragment_popuwindow_for_note_edittext);
        noteCancelButton = notePopupView.findViewById(R.id.fragment_popuwindow_for_note_cancel);
        noteConfirmButton = notePopupView.findViewById(R.id.fragment_popuwindow_for_note_confirm);

        PopupWindow thirdPopup = new PopupWindow(thirdPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView rightsExchange = thirdPopupView.findViewById(R.id.rights_exchange);
        TextView rightsGive = thirdPopupView.findViewById(R.id.rights_give);


    }

    @Override
    public void initData() {
        // The package info is kept only for versionName, which is passed to the presenter on each
        // call.
        PackageManager pm = getActivity().getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The client record comes from the host activity's intent under the key
        // "SalerUserListBean"; every later field and request reads from it.
        salerUser = (ClientBean.DataBean.SalerUserListBean) getActivity().getIntent().getSerializableExtra("SalerUserListBean");

        // The token and current user id live in two separate preference files, each defaulting to
        // an empty string; every request below rereads them the same way.
        String s = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        String s1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        // First tag load; the presenter answers through showTags.
        getPresenter().loadTagList(getActivity(), s, s1, salerUser.getUserId(), packageInfo.versionName, "android");

        //rating的高度与星星图片高度一致
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.favorite_fill);
        // decodeResource scales the bitmap for screen density by default, so this height is in
        // device pixels, the same unit layout params use.
        int mHeight = bitmap.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = mHeight; //根据图片的大小设定
        ratingBar.setLayoutParams(layoutParams); //设置

        //扩大点击区域
        ViewUtils.expandTouchArea(noteInput,50);
        ViewUtils.expandTouchArea(ratingBar,50);

        // Tags are capped at 10 characters and notes at 50, and the filter also drops a typed
        // single space.
        setInputMaxLength(tagInput, 10);
        setInputMaxLength(noteInput, 50);

        //添加信息
        tradeNumText.setText(salerUser.getTradeNum() + "笔");
        // stripTrailingZeros removes padding zeros and toPlainString avoids exponent notation, so
        // 120.50 shows as "¥120.5" and 100.00 as "¥100" rather than "¥1E+2".
        tradeAmountText.setText("¥" + salerUser.getTradeAmount().stripTrailingZeros().toPlainString());
        scoresText.setText(salerUser.getScores() + "");
        nameText.setText(salerUser.getUserName());
        typeText.setText(salerUser.getType());
        // Keeps the first ten characters, the date part of a value shaped like "yyyy-MM-dd
        // hh:mm:ss", and turns it into "yyyy/MM/dd"; createTime must have at least ten characters
        // or substring throws.
        String date = salerUser.getCreateTime().substring(0, 10).replace("-", "/");
        createTimeText.setText(date);
        phoneText.setText(salerUser.getPhone());
        // The rating is set before the change listener is attached further down, so loading the
        // stored star count does not send an update request.
        ratingBar.setRating(salerUser.getUserStar());

        // Only a null note hides the view; an empty string still leaves it visible with no text.
        if (salerUser.getNote() == null) {
            noteText.setVisibility(View.GONE);
        } else {
            noteText.setVisibility(View.VISIBLE);
            noteText.setText(salerUser.getNote());
        }


        // Both pages receive the client's user id to load their own recommended content.
        fragments.add(new RecommendedArticlesFragment(salerUser.getUserId()));
        fragments.add(new PickOfTheWeekFragment(salerUser.getUserId()));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });

        //切换页面时重新测量高度
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection acts; requesting layout makes AutoHeightViewPager measure
                // again for the newly shown page's height.
                viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called after the adapter is set, so the tabs are built from getPageTitle's titles.
        tabLayout.setupWithViewPager(viewPager);

        //加标签弹窗点击取消
        tagCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastClick treats as too rapid are ignored here and in every click
                // handler below.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                addTagPopup.dismiss();
            }
        });

        //备注弹窗点击取消
        noteCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                notePopup.dismiss();
            }
        });

        //备注弹窗点击确认
        noteConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Kept in a field rather than a local so showMessageSent can display and store it
                // once the server confirms.
                pendingNote = noteInput.getText().toString();
                if (pendingNote.equals("")) {
                    ToastUtils.show("输入的内容是空的");
                } else {
                    String s = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                    String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                    // Note updates are keyed by the record id getId(), while tag requests use
                    // getUserId().
                    getPresenter().updateClientMessage(getActivity(), s, salerUser.getId(), userId, pendingNote,
                            packageInfo.versionName, "android");
                }

            }
        });

        //加标签弹窗点击确认
        tagConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // An empty tag is rejected locally; otherwise the presenter's reply arrives in
                // showAddedTag.
                String s1 = tagInput.getText().toString();
                if (s1.equals("")) {
                    ToastUtils.show("输入的内容是空的");
                } else {

                    String s = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                    String s2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                    getPresenter().addTag(getActivity(), s, s2, salerUser.getUserId(), s1,packageInfo.versionName, "android");
                }
            }
        });

        //备注编辑图标
        noteEditIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The popup must be focusable before it is shown so its EditText can take keyboard
                // input.
                notePopup.setFocusable(true);
                notePopup.showAtLocation(notePopupView, Gravity.CENTER, 0, -100);
                setWindowAlpha(0.7f);
                // The note input is cleared on each opening, whereas the tag input is cleared only
                // after a successful add.
                noteInput.setText("");

                // The dismiss listener is replaced on every opening and restores full window
                // opacity however the popup closes.
                notePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //恢复不透明度
                        setWindowAlpha(1f);
                    }
                });
            }
        });

        //添加标签图标
        addTagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                addTagPopup.setFocusable(true);
                addTagPopup.showAtLocation(addTagPopupView, Gravity.CENTER, 0, -100);
                setWindowAlpha(0.7f);

                addTagPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //恢复不透明度
                        setWindowAlpha(1f);
                    }
                });
            }
        });

        //评分改变监听
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                String s = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                String s1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");

                // The reply to this update arrives in showMessageRead.
                getPresenter().startClientUpdate(getActivity(),s,salerUser.getId(),s1,(int)ratingBar.getRating(),packageInfo.versionName,"android");
                
            }
        });

        //点击会员权益按钮跳转到会员权益详情
        rightsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The rights screen receives the client's user id under "salerUserId".
                startActivity(new Intent(getActivity(), RightsActivity.class)
                        .putExtra("salerUserId", salerUser.getUserId()));

            }
        });


        //点击礼品卡按钮跳转到礼品卡权益详情
        giftCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The gift card screen receives the same user id under the key "id".
                startActivity(new Intent(getActivity(), GiftCardBenefitsDetailsActivity.class)
                        .putExtra("id", salerUser.getUserId()));

            }
        });

    }



    @Override
    public TagPresenter createPresenter() {
        return new TagPresenter();
    }

    /**
     * Rebuilds the label list from each server response, so the reloads after adding or deleting a
     * tag redraw it from scratch.
     */
    @Override
    public void showTags(final BiaoQianBean tagBean) {

        if (tagBean.getData()!=null){

            if (tagBean.getData().getLabelList().size()!=0){
                addTagButton.setVisibility(View.GONE);
                labelRecycler.setVisibility(View.VISIBLE);
                // A new adapter is built each time, and its click listeners capture this tagBean
                // for the delete lookup.
                LabelListAdapter labelListAdapter = new LabelListAdapter(getActivity(), tagBean.getData().getLabelList());

                labelRecycler.setAdapter(labelListAdapter);
                // AutoLineFeedLayoutManager lays labels out in rows that wrap onto new lines.
                labelRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
                //点击标签的监听
                labelListAdapter.setClickListener(new LabelListAdapter.OnLabelClickListener() {
                    @Override
                    public void onLabelSelected(String label) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // A label whose text is exactly "＋添加标签" acts as an add button and opens
                        // the same popup as addTagButton; other labels do nothing on a short tap.
                        if (label.equals("＋添加标签")) {
                            addTagPopup.setFocusable(true);
                            addTagPopup.showAtLocation(addTagPopupView, Gravity.CENTER, 0, -100);
                            setWindowAlpha(0.7f);

                            addTagPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    //恢复不透明度
                                    setWindowAlpha(1f);
                                }
                            });
                        }
                    }
                });
                // A long press on any real label asks for confirmation before deleting it; the add
                // entry is ignored.
                labelListAdapter.setLongClickListener(new LabelListAdapter.OnLabelClickListener() {
                    @Override
                    public void onLabelSelected(final String label) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        if (!label.equals("＋添加标签")) {
                            // 定义一个Dialog的构造器
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setMessage("是否删除此标签");
                            //设置对话框的取消按钮，并为取消按钮添加事件
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            //设置对话框的确定按钮，并为确定按钮添加事件
                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Labels are matched by name, so a delete request is sent for
                                    // every label in the list whose name equals the pressed one.
                                    for (BiaoQianBean.DataBean.LabelListBean labelbean : tagBean.getData().getLabelList()) {
                                        if (labelbean.getLabelName().equals(label)) {
                                            String s = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                                            String s1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");

                                            // The current user id and client user id are parsed as
                                            // integers here, so both strings must be numeric or
                                            // parseInt throws NumberFormatException.
                                            getPresenter().deleteClientTag(getActivity(), s,
                                                    Integer.parseInt(s1), labelbean.getId(),
                                                    Integer.parseInt(salerUser.getUserId()), packageInfo.versionName, "android");
                                        }
                                    }
                                }
                            });
                            builder.show();
                        }


                    }
                });
            }


        }else {
            // A response with no data shows the standalone add button in place of the list.
            addTagButton.setVisibility(View.VISIBLE);
            labelRecycler.setVisibility(View.GONE);
        }


    }

    @Override
    public void showAddedTag(AddBiaoBean bean) {
        // The popup closes whether or not the add succeeded.
        addTagPopup.dismiss();

        // Success is judged by the message text "成功"; on success the input is cleared and the tags
        // reloaded, otherwise the server message is shown.
        if (bean.getMessage().equals("成功")) {
            tagInput.setText("");
            ToastUtils.show("添加成功");
            String s = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
            String s1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
            getPresenter().loadTagList(getActivity(), s, s1, salerUser.getUserId(), packageInfo.versionName, "android");
        } else {
            ToastUtils.show(bean.getMessage());
        }
    }

    @Override
    public void showMessageRead(TongMessageBean bean) {

        // Handles the reply to a rating update; only success gives feedback, and failures are
        // silent.
        if (bean.getMessage().equals("成功")) {
            ToastUtils.show("修改成功");
        }
    }

    @Override
    public void showMessageRemoved(TongMessageBean bean) {
        // Unlike the other callbacks, success is judged by code 200 rather than by message text;
        // on success the tag list is reloaded.
        if (bean.getCode()==200) {
            ToastUtils.show("删除成功");
            String s = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
            String s1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
            getPresenter().loadTagList(getActivity(), s, s1, salerUser.getUserId(), packageInfo.versionName, "android");
        }else{
            ToastUtils.show(bean.getMessage());
        }
    }

    @Override
    public void showMessageSent(TongMessageBean bean) {
        // The server message is always shown; only on "成功" is the pending note displayed, written
        // into salerUser and the popup closed, so after a failure the popup stays open for another
        // try.
        ToastUtils.show(bean.getMessage());
        if (bean.getMessage().equals("成功")) {
            noteText.setText(pendingNote);
            salerUser.setNote(pendingNote);
            notePopup.dismiss();
        }


    }

    //弹窗黑化
    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window: 0.7 dims it behind an open popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 设置输入框最大长度并过滤空格
     */
    public static void setInputMaxLength(EditText et, final int maxNum) {
        // Filters run in array order: returning "" discards the inserted text and null accepts it,
        // so a lone typed space is dropped; then LengthFilter caps the total at maxNum characters.
        et.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int i, int i1, Spanned spanned, int i2, int i3) {
                String s = " ";
                String s1 = "";
                if (" ".equals(source) || s.equals(source)) { //过滤空格
                    s1 = "";
                    return s1;
                }
                return null;
            }
        }, new InputFilter.LengthFilter(maxNum)});
    }


}
