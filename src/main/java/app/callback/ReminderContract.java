/*
 * Declares one request that adds a remind from a ReminderRecordBean, with a type,
 * commercialTenantId, api and token.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ReminderRecordBean;

/**
 * The requests ReminderPresenter serves; each answer reaches its ReminderView.
 */
public interface ReminderContract {

    void addUserRemind(Context context, String type, ReminderRecordBean reminderRecordBean, int commercialTenantId, String api, String token);
}
