/*
 * Builds an alert dialog from the view_common_alertdialog layout, with an optional title, message,
 * input box, extra view and one or two buttons. Callers construct it, call builder() first to
 * inflate the layout and create the Dialog, chain setters, then call show(); any setter, show() or
 * dismiss() before builder() meets null fields. Setters only fill in text and raise the show
 * flags, and setLayout(), run from show(), turns those flags into visibility and button
 * backgrounds. A button click runs the caller's listener and then dismisses the dialog.
 */
package com.zalnozo.iosdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.kuibuapp.R;

public class IOSDialog {
	private Context context;
	private Dialog dialog;
	private LinearLayout lLayout_bg;   
	private TextView txt_title;
	private EditText edittxt_result;
	private TextView txt_msg;
	private Button btn_neg;
	private Button btn_pos;
	private ImageView img_line;
	/**
	 * Read by builder() to size the dialog at 85% of the display width.
	 */
	private Display display;
	private boolean showTitle = false;
	private boolean showMsg = false;
	private boolean showEditText = false;
	private boolean showLayout=false;
	private boolean showPosBtn = false;
	private boolean showNegBtn = false;
	/**
     * 二次加载布局
     */
    private LinearLayout dialog_Group;
    private ImageView dialog_marBottom;
    
	/**
	 * Only stores the context and looks up the default display; no views or Dialog exist until
	 * builder() runs.
	 */
	public IOSDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	/**
	 * Hides every optional part so only parts whose setters were called get revealed later by
	 * setLayout(). Width example: a 1080 px display gives (int)(1080 * 0.85) = 918 px.
	 */
	public IOSDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_common_alertdialog, null);

		// 获取自定义Dialog布局中的控件
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		txt_title.setVisibility(View.GONE);
		txt_msg = (TextView) view.findViewById(R.id.txt_msg);
		txt_msg.setVisibility(View.GONE);
		edittxt_result = (EditText) view.findViewById(R.id.edittxt_result);
		edittxt_result.setVisibility(View.GONE);
		dialog_Group=(LinearLayout)view.findViewById(R.id.dialog_Group);
        dialog_Group.setVisibility(View.GONE);
        // Left visible here and hidden only when a custom view is shown.
        dialog_marBottom=(ImageView)view.findViewById(R.id.dialog_marBottom);
        
		btn_neg = (Button) view.findViewById(R.id.btn_neg);
		btn_neg.setVisibility(View.GONE);
		btn_pos = (Button) view.findViewById(R.id.btn_pos);
		btn_pos.setVisibility(View.GONE);
		img_line = (ImageView) view.findViewById(R.id.img_line);
		img_line.setVisibility(View.GONE);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.IOSDialogStyle);
		dialog.setContentView(view);

		// 调整dialog背景大小
		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display
				.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

		return this;
	}
	/**
	 * 设置Dialog标题
	 * @param title
	 * @return
	 */
	public IOSDialog setTitle(String title) {
		showTitle = true;
		// An empty title falls back to the default text; any other value, null included, goes
		// straight to setText.
		if ("".equals(title)) {
			txt_title.setText("标题");
		} else {
			txt_title.setText(title);
		}
		return this;
	}
	/**
	 * 设置Dialog输入框
	 * @param inputTxt
	 * @return
	 */
	public IOSDialog setEditText(String inputTxt) {
		showEditText = true;
		// Empty input only sets a hint and leaves the field empty, while any other text becomes
		// the field's content.
		if ("".equals(inputTxt)){
			edittxt_result.setHint("内容");
		}else {
			edittxt_result.setText(inputTxt);
		}
		return this;
	}
	/**
     * 获取EDITTEXT值
     * @return
     */
    public String getResult(){
        String result="";
        // Returns the field's current text; button listeners run before the dismiss, so they can
        // still call this.
        result=edittxt_result.getText().toString();
        return result;
    }
	/**
	 * 设置Dialog内容,字符超过20左对齐
	 * @param msg
	 * @return
	 */
	public IOSDialog setMsg(String msg) {
		showMsg = true;
		if ("".equals(msg)) {
			txt_msg.setText("内容");
		} else {
		    
			// msg must not be null here. A message over 20 characters switches to left gravity,
			// e.g. 21 characters is left-aligned while 20 keeps the layout's gravity.
			if(msg.length()>20){
                txt_msg.setGravity(Gravity.LEFT);
            }
			txt_msg.setText(msg);
		}
		return this;
	}
	/**
     * 设置dialog布局
     */
    public IOSDialog setView(View view) {
        showLayout = true;
        // A null view clears the flag again, so a view added by an earlier call stays in the group
        // but the group stays hidden.
        if (view == null) {
            showLayout = false;
        } else {
            // Each call appends another child, so repeated calls stack views inside dialog_Group.
            dialog_Group.addView(view, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
        }
        return this;
    }
	/**
	 * 设置Dialog是否可以取消显示
	 * @param cancel
	 * @return
	 */
	public IOSDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}
	
	/**
	 * 设置右按钮
	 * @param text
	 * @param listener
	 * @return
	 */
	public IOSDialog setPositiveButton(String text,
			final View.OnClickListener listener) {
		showPosBtn = true;
		if ("".equals(text)) {
			btn_pos.setText("确定");
		} else {
			btn_pos.setText(text);
		}
		// listener must be non-null; it runs before dismiss(), so it can still read getResult()
		// from the open dialog.
		btn_pos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}
	/**
	 * 设置左按钮
	 * @param text
	 * @param listener
	 * @return
	 */
	public IOSDialog setNegativeButton(String text,
			final View.OnClickListener listener) {
		showNegBtn = true;
		if ("".equals(text)) {
			btn_neg.setText("取消");
		} else {
			btn_neg.setText(text);
		}
		// Same order as the positive button: caller's listener first, then dismiss.
		btn_neg.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}
	/**
	 * 设置右按钮字体颜色
	 */
    public IOSDialog setPosColor(int color){
        btn_pos.setTextColor(color);
        return this;
    }
    /**
     * 设置左按钮字体颜色
     */
    public IOSDialog setNegColor(int color){
        btn_neg.setTextColor(color);
        return this;
    }
	/**
	 * Only turns parts on, never off, so setters called after one show() can reveal more on the
	 * next show() but cannot hide what was already visible.
	 */
	private void setLayout() {
	    
		// With neither title nor message set, the title shows a default text so the dialog is
		// never empty on top.
		if (!showTitle && !showMsg) {
			txt_title.setText("提示");
			txt_title.setVisibility(View.VISIBLE);
		}

		if (showTitle) {
			txt_title.setVisibility(View.VISIBLE);
		}
		
		if (showEditText){
			edittxt_result.setVisibility(View.VISIBLE);
		}

		if (showMsg) {
			txt_msg.setVisibility(View.VISIBLE);
		}
		if(showLayout){
		    dialog_Group.setVisibility(View.VISIBLE);
		    dialog_marBottom.setVisibility(View.GONE);
        }

		if (!showPosBtn && !showNegBtn) {
		}

		// Two buttons get the left and right backgrounds plus the divider image; a single button
		// gets the single selector and the divider stays hidden.
		if (showPosBtn && showNegBtn) {
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
			btn_neg.setVisibility(View.VISIBLE);
			btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
			img_line.setVisibility(View.VISIBLE);
		}

		if (showPosBtn && !showNegBtn) {
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}
		
		if (!showPosBtn && showNegBtn) {
			btn_neg.setVisibility(View.VISIBLE);
			btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}
	}
	/**
	 * 显示Dialog
	 */
	public void show() {
		setLayout();
		dialog.show();
	}
	/**
	 * 关闭Dialog 
	 */
	public void dismiss(){
	    // Checks isShowing() first, so a call after a button has already closed the dialog does
	    // nothing.
	    if(dialog.isShowing()){
	       dialog.dismiss();
	    }
	    
	}
}
