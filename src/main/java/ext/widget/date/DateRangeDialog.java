/*
 * The constructor inflates the layout, parses the three date strings with toCalendar, applies the
 * same bounds and starting date to both pickers, and wires the two buttons. The listener is
 * supplied later through setDateRangeListener and is consulted only when the confirm button is
 * pressed. toCalendar and format convert between the string forms and the picker's year,
 * zero-based month and day.
 */
package ext.widget.date;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.wd.kuibuapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 选一个日期区间的对话框：开始、结束两个日期选择器都限定在 minDate 到 maxDate 之间，初始为 currentDate
 * （三者都写成 yyyy-M-d）。点“确定”把两个日期按 yyyy-MM-dd 交给 DateRangeListener 并关闭，点“取消”只关闭。
 */
public class DateRangeDialog extends Dialog {

    private final DatePicker startPicker;
    private final DatePicker endPicker;
    /**
     * Null until setDateRangeListener is called; confirm calls it directly, so a listener has to
     * be set before the dialog can be confirmed.
     */
    private DateRangeListener dateRangeListener;

    public DateRangeDialog(Context context, String minDate, String maxDate, String currentDate) {
        super(context);
        setContentView(R.layout.dialog_date_range);
        startPicker = findViewById(R.id.date_range_start);
        endPicker = findViewById(R.id.date_range_end);
        Calendar current = toCalendar(currentDate);
        for (DatePicker picker : new DatePicker[]{startPicker, endPicker}) {
            // The bounds are parsed afresh for each picker, so both share the same range, and the
            // starting date is applied only after the bounds are set.
            picker.setMinDate(toCalendar(minDate).getTimeInMillis());
            picker.setMaxDate(toCalendar(maxDate).getTimeInMillis());
            picker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        }
        findViewById(R.id.date_range_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.date_range_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateRangeListener.onDateRangeSelected(format(startPicker), format(endPicker));
                dismiss();
            }
        });
    }

    public void setDateRangeListener(DateRangeListener listener) {
        this.dateRangeListener = listener;
    }

    private static Calendar toCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // The pattern accepts one- or two-digit month and day, so 3 and 03 both parse. On a
            // ParseException the calendar keeps the current time, so a bad string becomes "now"
            // for a bound or for the starting date.
            Date parsed = new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date);
            calendar.setTime(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    private static String format(DatePicker picker) {
        // DatePicker months are zero-based, hence the + 1: month index 2 and day 5 come out as
        // "03" and "05", zero-padded like the four-digit year.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }

    public interface DateRangeListener {
        void onDateRangeSelected(String startDate, String endDate);
    }
}
