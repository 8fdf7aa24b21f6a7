// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): not the library, a small replacement.
// Shows one column per level (1 or 3 linked lists) and hands the chosen indexes to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener optionsSelectListener;
    private List<T> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Builder builder) {
        super(builder.context);
        optionsSelectListener = builder.optionsSelectListener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Three linked levels: options2Items.get(i) lists the choices under item i, and so on. */
    public void setPicker(List<T> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        columns.removeAllViews();
        wheel1 = addColumn();
        setTexts(wheel1, texts(options1Items));
        wheel2 = options2Items == null ? null : addColumn();
        wheel3 = options3Items == null ? null : addColumn();
        NumberPicker.OnValueChangeListener linked = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshLinked(picker == wheel1);
            }
        };
        wheel1.setOnValueChangedListener(linked);
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(linked);
        }
        refreshLinked(true);
    }

    /** Fills column 2 (if column 1 changed) and column 3 with the lists under the choice above. */
    private void refreshLinked(boolean level1Changed) {
        int o1 = wheel1.getValue();
        if (wheel2 != null && level1Changed) {
            setTexts(wheel2, texts(o1 < options2Items.size() ? options2Items.get(o1) : null));
            wheel2.setValue(0);
        }
        if (wheel3 != null) {
            int o2 = wheel2 != null ? wheel2.getValue() : 0;
            List<? extends List<?>> under1 = o1 < options3Items.size() ? options3Items.get(o1) : null;
            setTexts(wheel3, texts(under1 != null && o2 < under1.size() ? under1.get(o2) : null));
            wheel3.setValue(0);
        }
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Every item is shown through toString, while the library's wheel shows
            // getPickerViewText() for items implementing IPickerViewData.
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        if (optionsSelectListener != null && wheel1 != null) {
            optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    wheel2 != null ? wheel2.getValue() : 0,
                    wheel3 != null ? wheel3.getValue() : 0, v);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }
}
