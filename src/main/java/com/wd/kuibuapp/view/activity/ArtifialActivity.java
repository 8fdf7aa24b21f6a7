/*
 * Runs a chat screen: it loads the conversation history through ChatPresenter and lets the user
 * send typed text, tapped quick questions or images as answers. A text or question answer goes
 * through loadAnswers; when showAnswer sees an accepted code, it reloads the whole history, and
 * showPersonChat then rebuilds the list. An image is chosen through a permission check,
 * showPickerPopup and PictureSelector, then compressed in onActivityResult and posted by
 * uploadImages; the file reference the server returns is sent as an "img" answer. Each request
 * reads the token and user id again from shared preferences, and a code 1000 history reply clears
 * the stored login data and restarts at LoginActivity. initData wires the views that initView
 * looks up, so those fields must already be assigned when it runs.
 */
package com.wd.kuibuapp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyjingfish.switchkeyboardlib.BaseSwitchKeyboardUtil;
import com.flyjingfish.switchkeyboardlib.MenuModeView;
import com.flyjingfish.switchkeyboardlib.SwitchKeyboardUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddImageBean;
import com.wd.kuibuapp.modle.bean.PersonChatBean;
import com.wd.kuibuapp.modle.bean.SelAnswerBean;
import com.wd.kuibuapp.modle.utils.RetrofitManagerImage;

import app.callback.ChatCallback;
import app.presenter.ChatPresenter;
import app.ui.adapter.MessageAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.FileUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;
import app.widget.dialog.AlertDialogBuilder;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered under this router path so the screen can be opened by path instead of by class
 * reference.
 */
@Route(path = "/app/artifialactivity")
public class ArtifialActivity extends BaseActivity<ChatPresenter> implements ChatCallback {

    public ImageView imageView;

    /**
     * Passed together with top_bar as the MenuModeView given to the keyboard helper as its menu
     * toggle views.
     */
    public ImageView male;

    public EditText edContent;

    public RecyclerView rvRecord;

    /**
     * Container the keyboard helper uses as its menu panel; initData asks for its height to match
     * the keyboard.
     */
    public RelativeLayout slAuidoInputDisplayLayout;

    public RelativeLayout top_bar;

    /**
     * Popup from the latest showPickerPopup call; dismissPickerPopup sets it back to null after
     * closing it, so the next open builds a new one.
     */
    public PopupWindow pickerPopup;
    /**
     * Passed to the gallery as the maximum pick count, so even in MULTIPLE selection mode only one
     * image can be chosen per upload.
     */
    public int selectNum = 1;
    /**
     * Holds the latest picker result; it is cleared and refilled on each CHOOSE_REQUEST result
     * before the multipart parts are built from it.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    public ImageView imageviewImg;
    public SwitchKeyboardUtil switchKeyboardUtil;

    /**
     * Backing list handed to the adapter; showPersonChat replaces its contents in place on each
     * successful history load.
     */
    public List<PersonChatBean.DataBean> list = new ArrayList<>();
    /**
     * A new adapter is created on every successful history load rather than being notified of
     * changes.
     */
    public MessageAdapter adapter;


    /**
     * The exit animation call must follow super.finish so that it replaces the default transition
     * for this close.
     */
    @Override
    public void finish() {
        super.finish();
        //关闭activity后执行动画
        overridePendingTransition(R.anim.none, R.anim.buttom_out);
    }


    /**
     * Sets up input limits, the keyboard helper, touch and scroll handling, the first history
     * request and the click handlers.
     */
    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            // The version name read here is passed as a parameter in every chat and upload request
            // below.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Blocks typed single spaces and caps the message at 300 characters.
        limitInputLength(edContent, 300);


        // The helper gets the edit text and the menu container, has no audio button or audio touch
        // view, and is tied to this activity's lifecycle.
        switchKeyboardUtil.setMenuViewHeightEqualKeyboard(true);
        switchKeyboardUtil.setUseSwitchAnim(true);
        switchKeyboardUtil.setUseMenuUpAnim(true);
        switchKeyboardUtil.attachLifecycle(this);
        switchKeyboardUtil.setInputEditText(edContent);
        switchKeyboardUtil.setAudioBtn(null);
        switchKeyboardUtil.setAudioTouchVIew(null);
        switchKeyboardUtil.setMenuViewContainer(slAuidoInputDisplayLayout);
        switchKeyboardUtil.setToggleMenuViews(new MenuModeView(male, top_bar));
        // Only onScrollToBottom does anything, so the newest message stays in view while the
        // helper changes the panels.
        switchKeyboardUtil.setOnKeyboardMenuListener(new BaseSwitchKeyboardUtil.OnKeyboardMenuListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
            }

            @Override
            public void onShowMenuLayout(View view) {
            }

            @Override
            public void onKeyboardHide(int oldKeyboardHeight) {
            }

            @Override
            public void onCallHideKeyboard() {

            }

            @Override
            public void onCallShowKeyboard() {

            }

            @Override
            public void onScrollToBottom() {
                scrollToBottom();
            }

            @Override
            public void onHideMenuViewContainer() {

            }
        });
        //因为整个滑动控件都需要隐藏键盘和菜单，所以SwitchKeyboardUtil除了可以自己处理这种事件，也可以让SwitchKeyboardUtil从外部控制
        switchKeyboardUtil.setEtContentOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A press on the message list hides both keyboard and menu; returning false still lets the
        // RecyclerView scroll.
        rvRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switchKeyboardUtil.hideMenuAndKeyboard();
                }
                return false;
            }
        });
        // Any layout change, such as the list shrinking when the keyboard or menu opens, scrolls
        // back to the last message.
        rvRecord.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                scrollToBottom();
            }
        });

        // The same token and userId reads are repeated at each request, so
        // a value cleared by the code 1000 branch is seen at once.
        SharedPreferences accountToken11 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // The empty-string defaults are what the code 1000 branch in showPersonChat writes back
        // after a rejected login.
        String accountToken = accountToken11.getString("accountToken", "");
        SharedPreferences userId11 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = userId11.getString("userId", "");

        //人物对话
        getPresenter().loadChatRecord(this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android");

        // Enlarges the tap area of the back icon by 50 and the menu toggle by 100, as ViewUtils
        // measures them, beyond their drawn bounds.
        ViewUtils.expandTouchArea(imageView, 50);
        ViewUtils.expandTouchArea(male, 100);
        // The input is not cleared here; showAnswer clears it only once the server accepts the
        // message.
        edContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's send action submits; empty text shows a toast instead of
                // making a request.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(edContent.getText().toString())) {
                        ToastUtils.show("发送内容不能为空");
                    } else {
                        //发送消息
                        getPresenter().loadAnswers(ArtifialActivity.this, accountToken, Integer.parseInt(userId), edContent.getText().toString(), "text", packageInfo.versionName, "android");
                    }
                }
                // Returning true consumes every editor action, including ones other than send.
                return true;
            }
        });


        //返回按钮
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 *  重复点击事件
                 */
                if (ClickUtils.isFastClick()) {
                    return;
                }

                finish();
            }
        });
        //添加图片
        imageviewImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 *  重复点击事件
                 */
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Storage permission decides the path: without it an explanation dialog or toast
                // is shown, and with it the picker opens through RxPermissions.
                int checkPermission = ContextCompat.checkSelfPermission(ArtifialActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // This branch runs while storage access is not yet held.
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {

                    // An empty "imageqx" value means no earlier denial has been recorded. After a
                    // denial it is set to "yes", and later taps only show a toast asking the user
                    // to enable the permission by hand.
                    SharedPreferences sp = getSharedPreferences("imagecall", MODE_PRIVATE);
                    String imageqx = sp.getString("imageqx", "");
                    if (imageqx.equals("")) {
                        AlertDialogBuilder dialog = new AlertDialogBuilder(ArtifialActivity.this);
                        dialog.builder();
                        dialog.setCancelable(false);
                        dialog.setTitle("提交");
                        dialog.setMsg("上传图片需要访问您的相册存储权限,您确认是否还要继续");
                        dialog.setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // requestEach emits one Permission per requested name; a grant
                                // opens the picker, a denial records "yes" so the dialog is not
                                // shown again.
                                new RxPermissions(ArtifialActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) {
                                        if (permission.granted) {
                                            showPickerPopup();
                                        } else {
                                            Toast.makeText(ArtifialActivity.this, "用户已拒绝访问，需要手动打开相册存储权限再试", Toast.LENGTH_SHORT).show();
                                            SharedPreferences.Editor edit = getSharedPreferences("imagecall", MODE_PRIVATE).edit();
                                            edit.putString("imageqx", "yes").commit();

                                        }
                                    }
                                });

                            }
                        });

                        // The cancel button runs no code of its own.
                        dialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                            }
                        });
                        dialog.show();
                    } else {
                        ToastUtils.show("用户拒绝访问,请您手动打开存储权限后再试");
                    }
                } else {
                    // Even when the permission is already held, the request still goes through
                    // RxPermissions, which then reports it as granted and opens the picker.
                    new RxPermissions(ArtifialActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPickerPopup();
                            } else {
                                Toast.makeText(ArtifialActivity.this, "用户已拒绝访问，需要手动打开相册存储权限再试", Toast.LENGTH_SHORT).show();
                                SharedPreferences.Editor edit = getSharedPreferences("imagecall", MODE_PRIVATE).edit();
                                edit.putString("imageqx", "yes").commit();

                            }
                        }
                    });
                }


            }
        });


    }

    /**
     * Applies the enter animation while supplying the layout resource.
     */
    @Override
    public int getLayoutId() {
        //开启activity后执行动画
        this.overridePendingTransition(R.anim.activity_open, R.anim.none);
        return R.layout.activity_artifial;
    }


    @Override
    public void initView() {

        // Looks up the views that initData wires, and creates the keyboard helper before initData
        // configures it.
        imageView = findViewById(R.id.imageView20);

        male = findViewById(R.id.male);

        edContent = findViewById(R.id.ed_content);
        rvRecord = findViewById(R.id.rv_record);

        top_bar = findViewById(R.id.top_bar);

        imageviewImg = findViewById(R.id.imageview_img);
        LinearLayout viewLl = findViewById(R.id.view_ll);

        RelativeLayout layoutBottom = findViewById(R.id.layout_bottom);


        switchKeyboardUtil = new SwitchKeyboardUtil(this);

        slAuidoInputDisplayLayout = findViewById(R.id.sl_audio_input_display_layout);

        // Sets the status bar to white for this screen.
        getWindow().setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));

    }

    //删除PopupWindow
    public void dismissPickerPopup() {
        // Does nothing when no popup exists or it is already hidden, so it can be called from any
        // button.
        if (pickerPopup != null && pickerPopup.isShowing()) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
    }

    /**
     * Only a RESULT_OK reply is handled; the gallery and camera both use CHOOSE_REQUEST, so both
     * arrive in the same case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 结果回调
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:  //由相册或拍照返回
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    SharedPreferences loding = getSharedPreferences("loding", MODE_PRIVATE);
                    loding.edit().putString("loding", "").commit();
                    selectList.clear();
                    selectList.addAll(list);

                    List<MultipartBody.Part> imgList = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        // Paths containing "mp4" are skipped. Every other image is compressed
                        // first, and the compressed file is what gets uploaded.
                        if (!media.getPath().contains("mp4")) {
                            String path;

                            path = FileUtils.compressImage(media.getPath());

                            File file = new File(path);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            // Each image becomes a part named "files"; repeating that field name
                            // is how several files go in one request.
                            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                            imgList.add(part);
                        }

                    }
                    // Uploads even when every item was skipped, in which case the part list is
                    // empty.
                    uploadImages(imgList);
                    break;
                default:
                    break;

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //滚动到底部
    public final void scrollToBottom() {
        if (rvRecord.canScrollVertically(1)) {
            rvRecord.scrollToPosition(rvRecord.getAdapter().getItemCount() - 1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The keyboard helper sees each key first, for example to close an open menu on back, and
        // default handling runs only when it returns false.
        if (switchKeyboardUtil.onKeyDown(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Builds a new bottom popup with album, camera and cancel buttons each time. It dims the
     * window to alpha 0.5 until dismissal puts it back to 1.
     */
    public final void showPickerPopup() {
        View popupView = View.inflate(ArtifialActivity.this, R.layout.pop_popup_picker, null);
        TextView btnAlbum = (TextView) popupView.findViewById(R.id.btn_album);
        TextView btnCamera = (TextView) popupView.findViewById(R.id.btn_camera);
        TextView btnCancel = (TextView) popupView.findViewById(R.id.btn_cancel);

        pickerPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background is required for outside touches to dismiss the popup.
        pickerPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pickerPopup.setOutsideTouchable(true);
        // Focusable so the popup takes key events and touches while it is open.
        pickerPopup.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        //设置popup在退出时的操作
        pickerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


        // Picks the enter and exit animation style for the popup.
        pickerPopup.setAnimationStyle(R.style.picker_popup_style);    //加载动画(出现和消失的)
        /**
         * parent—为popupWindow的父控件，也就是把该窗体显示在哪个控件上。
         * gravity—表示popupWindow出现的位置。
         * x,y—表示在竖直和水平方向的偏移量。
         * */

        pickerPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves all three buttons; cancel falls into the default case and only
        // dismisses.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.btn_album://相册
                        // Opens an images-only gallery with no camera tile, limited to selectNum
                        // picks; the result comes back through onActivityResult with
                        // CHOOSE_REQUEST.
                        PictureSelector.create(ArtifialActivity.this)
                                .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(selectNum)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(3)// 每行显示个数
                                .isCamera(false)
                                .imageFormat(".png")// 拍照保存图片格式后缀
                                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                .previewImage(true)
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                .selectionMedia(null)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.btn_camera://拍照
                        // The camera capture returns through the same request code as the gallery,
                        // so onActivityResult treats both alike.
                        PictureSelector.create(ArtifialActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    default:
                        break;
                }
                //在最后关闭
                dismissPickerPopup();
            }
        };

        btnAlbum.setOnClickListener(clickListener);
        btnCamera.setOnClickListener(clickListener);
        btnCancel.setOnClickListener(clickListener);
    }

    @Override
    public void onPause() {
        // Page end and start calls are paired in onPause and onResume, so the analytics span for
        // this page covers the time it is in the foreground.
        JAnalyticsInterface.onPageEnd(this, "人工聊天页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "人工聊天页面");
        super.onResume();
    }


    // 过滤空格并限制最大输入长度
    public static void limitInputLength(EditText editText, int maxLength) {

        // Runs for each inserted chunk of text. A chunk equal to one space is replaced by an empty
        // string, and returning null keeps any other chunk as typed, so pasted text with inner
        // spaces still passes.
        InputFilter genderFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int i2, int i3) {


                if (" ".equals(source) || " ".equals(source))
                    return "";
                else
                    return null;
            }
        };

        // setFilters replaces any existing filters with the space filter followed by the length
        // cap.
        editText.setFilters(new InputFilter[]{genderFilter, new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public ChatPresenter createPresenter() {
        // Supplies the presenter that getPresenter returns for the history and answer requests.
        return new ChatPresenter();
    }

    /**
     * Filled in initData; its versionName goes with every request.
     */
    public PackageInfo packageInfo = null;

    //加载回复内容
    @Override
    public void showPersonChat(PersonChatBean personChatBean) {
        // On code 200 the history replaces the list and a new adapter and layout manager are set,
        // then the view jumps to the last item.
        if (personChatBean.getCode() == 200) {
            List<PersonChatBean.DataBean> data = personChatBean.getData();
            list.clear();
            list.addAll(data);
            //创建 RecyclerView 对应的数据适配器
            adapter = new MessageAdapter(ArtifialActivity.this, list);

            // Tapping a suggested question sends its text as a "text" answer, just like a typed
            // message.
            adapter.setListener(new MessageAdapter.OnQuestionPickListener() {
                @Override
                public void onQuestionPick(String content) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    SharedPreferences accountToken11 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                    String accountToken = accountToken11.getString("accountToken", "");
                    SharedPreferences userId11 = getSharedPreferences("userId", MODE_PRIVATE);
                    String userId = userId11.getString("userId", "");
                    getPresenter().loadAnswers(ArtifialActivity.this, accountToken, Integer.parseInt(userId), content, "text", packageInfo.versionName, "android");
                }
            });

            rvRecord.setAdapter(adapter);

            //创建并设置 RecyclerView 的布局管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ArtifialActivity.this);
            rvRecord.setLayoutManager(linearLayoutManager);
            //将窗口滚到底部
            rvRecord.scrollToPosition(rvRecord.getAdapter().getItemCount() - 1);
        } else {

            // Any code other than 200 shows the server message; code 1000 also logs the user out.
            ToastUtils.show(personChatBean.getMessage());
            if (personChatBean.getCode() == 1000) {
                // Clears the token, both IDs under "ID", the user id and the "success" value, and
                // sets "isscare" to "0".
                SharedPreferences accountToken11 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                accountToken11.edit().putString("accountToken", "").commit();

                SharedPreferences openId = getSharedPreferences("ID", MODE_PRIVATE);
                openId.edit().putString("openId", "").commit();

                SharedPreferences unionId = getSharedPreferences("ID", MODE_PRIVATE);
                unionId.edit().putString("unionId", "").commit();

                SharedPreferences userId11 = getSharedPreferences("userId", MODE_PRIVATE);
                userId11.edit().putString("userId", "").commit();
                SharedPreferences isscare = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                isscare.edit().putString("isscare", "0").commit();
                SharedPreferences success = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
                success.edit().putString("success", "").commit();
                Intent intent = new Intent(ArtifialActivity.this, LoginActivity.class);
                // These flags start the login screen in a fresh task, so back does not return to
                // this chat.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        }
    }


    //回复
    @Override
    public void showAnswer(SelAnswerBean selAnswerBean) {

        // Codes 200 and 201 both count as accepted; the input is cleared and the full history
        // reloaded instead of appending the reply locally.
        if (selAnswerBean.getCode() == 200 || selAnswerBean.getCode() == 201) {

            edContent.setText("");
            SharedPreferences accountToken11 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = accountToken11.getString("accountToken", "");
            SharedPreferences userId11 = getSharedPreferences("userId", MODE_PRIVATE);
            String userId = userId11.getString("userId", "");
            //人物对话
            getPresenter().loadChatRecord(this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android");
        } else {
            // On any other code the server message is shown and the typed text stays in the box.
            ToastUtils.show(selAnswerBean.getMessage());
        }


    }

    //multipartBodyList files 	文件名，该字段可以重复，以追加多文件
    public void uploadImages(List<MultipartBody.Part> multipartBodyList) {
        //用户令牌
        SharedPreferences accountToken11 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // This request sends "APP" as the platform value, while the presenter calls send
        // "android".
        String accountToken = accountToken11.getString("accountToken", "");
        //用户唯一标识Id
        SharedPreferences userId11 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = userId11.getString("userId", "");
        // Posts the image parts with the version, token and user id, then sends the returned file
        // reference as an "img" answer.
        RetrofitManagerImage.getInstance().getIapiService().getDataUserImagefile(packageInfo.versionName, "APP", accountToken, Integer.parseInt(userId), multipartBodyList).enqueue(new Callback<AddImageBean>() {

            @Override
            public void onResponse(Call<AddImageBean> call, Response<AddImageBean> response) {

                // If any level of body, data or msg is missing, the reply is dropped with no
                // message and nothing is sent.
                if (response.body() == null || response.body().getData() == null || response.body().getData().getMsg() == null) {
                    return;
                }
                String file1 = response.body().getData().getMsg().getFile1();

                SharedPreferences accountToken11 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String accountToken = accountToken11.getString("accountToken", "");
                SharedPreferences userId11 = getSharedPreferences("userId", MODE_PRIVATE);
                String userId = userId11.getString("userId", "");
                // Sends file1, the reference the server returned for the upload, so an image
                // answer follows the same showAnswer path as text.
                getPresenter().loadAnswers(ArtifialActivity.this, accountToken, Integer.parseInt(userId), file1, "img", packageInfo.versionName, "android");

            }

            // On a network failure no toast is shown and no answer is sent.
            @Override
            public void onFailure(Call<AddImageBean> call, Throwable t) {


            }


        });
    }

}
