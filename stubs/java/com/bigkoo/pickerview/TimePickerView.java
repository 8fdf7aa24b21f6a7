// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): not the library, a small replacement.
// Shows one column per field setType turns on (year, month, day, hour, minute, second) and hands
// the chosen date, kept inside the range, to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    /** Calendar fields of the six columns, in setType / setLabel order. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener timeSelectListener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Builder builder) {
        super(builder.context);
        timeSelectListener = builder.timeSelectListener;
        startDate = builder.startDate != null ? builder.startDate : defaultBound(1900, 0, 1, 0, 0, 0);
        endDate = builder.endDate != null ? builder.endDate : defaultBound(2100, 11, 31, 23, 59, 59);
        date = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        if (builder.cancelText != null) {
            btnCancel.setText(builder.cancelText);
        }
        if (builder.submitText != null) {
            btnSubmit.setText(builder.submitText);
        }
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        for (int i = 0; i < 6; i++) {
            if (builder.type[i]) {
                final String label = builder.labels[i] != null ? builder.labels[i] : "";
                final int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
                NumberPicker wheel = addColumn();
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
                wheel.setWrapSelectorWheel(builder.cyclic);
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        updateDayRange();
                    }
                });
                wheels[i] = wheel;
                setRange(i, offset);
            }
        }
        updateDayRange();
    }

    private static Calendar defaultBound(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** Column i's values; months show 1–12. */
    private void setRange(int i, int offset) {
        NumberPicker wheel = wheels[i];
        int field = FIELDS[i];
        // Only the year column is limited by startDate and endDate, and the other columns span the
        // whole field. A date outside the range is clamped only on submit, whereas the library
        // narrows the month and day columns in the boundary years.
        int min = field == Calendar.YEAR ? startDate.get(Calendar.YEAR) : date.getActualMinimum(field) + offset;
        int max = field == Calendar.YEAR ? endDate.get(Calendar.YEAR) : date.getActualMaximum(field) + offset;
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, date.get(field) + offset)));
    }

    /** The day column follows the chosen year and month. */
    private void updateDayRange() {
        if (wheels[2] == null) {
            return;
        }
        Calendar chosen = chosen();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        int max = chosen.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setMaxValue(max);
    }

    /** The date the columns show; fields without a column keep the initial date's values. */
    private Calendar chosen() {
        Calendar calendar = (Calendar) date.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                calendar.set(FIELDS[i], wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        int day = wheels[2] != null ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar;
    }

    @Override
    protected void onSubmit(View v) {
        if (timeSelectListener == null) {
            return;
        }
        Calendar calendar = chosen();
        if (calendar.before(startDate)) {
            calendar = (Calendar) startDate.clone();
        } else if (calendar.after(endDate)) {
            calendar = (Calendar) endDate.clone();
        }
        timeSelectListener.onTimeSelect(calendar.getTime(), v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText;
        private String submitText;
        private boolean cyclic;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String[] labels = new String[6];
        private boolean isCenterLabel = true;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels beside every row or only the centre one; the stand-in labels every row. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            this.isCenterLabel = isCenterLabel;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
