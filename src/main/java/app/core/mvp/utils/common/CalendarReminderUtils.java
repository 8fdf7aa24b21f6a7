/*
 * Writes to the Android calendar provider in order: getCalendarId finds or creates a calendar,
 * addCalendarEvent inserts an Events row under it, then a Reminders row pointing at the new
 * event's id. The reminder needs that id, so the two inserts cannot be swapped. Reading and
 * writing need the calendar runtime permissions granted beforehand.
 */
package app.core.mvp.utils.common;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * 往系统日历写一条提醒：在第一个日历账户（没有时新建一个本地账户）里加一个从 reminderTime 开始、
 * 时长 1 小时的事件，并在开始前 previousMinutes 分钟提醒。没有可用的日历时什么也不写。
 */
public class CalendarReminderUtils {

    private static final String ACCOUNT_NAME = "kuibuapp";

    public static void addCalendarEvent(Context context, String title, String description, long reminderTime, int previousMinutes) {
        long calendarId = getCalendarId(context);
        // A negative id means no calendar was found or created, so nothing is written.
        if (calendarId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.DTSTART, reminderTime);
        // Fixed one-hour length: a 10:00 start ends at 11:00.
        event.put(CalendarContract.Events.DTEND, reminderTime + 60 * 60 * 1000L);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires EVENT_TIMEZONE on inserted events; DTSTART itself is an absolute
        // epoch-millisecond instant.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (newEvent == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // Counts back from DTSTART: previousMinutes 15 with a 10:00 start alerts at 9:45.
        reminder.put(CalendarContract.Reminders.MINUTES, previousMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    private static long getCalendarId(Context context) {
        // With no selection or sort order, the first row may belong to any account or access
        // level.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                // Runs even when the id is returned from inside the try.
                cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The provider accepts calendar inserts only from sync adapters, hence
        // CALLER_IS_SYNCADAPTER plus the matching account name and type.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // parseId reads the numeric last segment of the new calendar's URI; -1 marks failure for
        // the caller's negative check.
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
