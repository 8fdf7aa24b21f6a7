// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): not the library, a small replacement.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A Dialog with a cancel and a submit button (tags "cancel" and "submit") above a row of
 * NumberPicker columns (tags "column0", "column1", …). Submit hands the choice to onSubmit.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout columns;
    protected final Button btnCancel;
    protected final Button btnSubmit;

    protected BasePickerView(Context context) {
        this.context = context;
        // Always shows in a Dialog. The library by default adds its view to the activity's decor
        // view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        btnCancel = new Button(context);
        btnCancel.setText("Cancel");
        btnCancel.setTag("cancel");
        btnSubmit = new Button(context);
        btnSubmit.setText("Submit");
        btnSubmit.setTag("submit");
        View space = new View(context);
        bar.addView(btnCancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(btnSubmit);
        columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dialog.dismiss();
            }
        });
    }

    /** Adds a column (a NumberPicker) to the row. */
    protected NumberPicker addColumn() {
        NumberPicker picker = new NumberPicker(context);
        picker.setTag("column" + columns.getChildCount());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Shows texts in picker, keeping its value in range (an empty list shows one blank row). */
    protected static void setTexts(NumberPicker picker, String[] texts) {
        if (texts.length == 0) {
            texts = new String[]{""};
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
    }

    /** The submit button was clicked (v): hand the chosen values to the listener. */
    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }
}
