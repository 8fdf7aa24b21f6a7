/*
 * Lists the appointment requests: loading addresses, records and user IDs, and submitting,
 * updating or cancelling appointments, each taking a Context first and a sign and nonce pair.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SubmitAppointmentInstallationFormBean;

/**
 * The requests AppointmentPresenter serves; each answer reaches its AppointmentCallback.
 */
public interface AppointmentContract {

    void loadAddresses(Context context, String userId, String jobNumber, String sign, String nonce);

    /**
     * Sends the appointment as a SubmitAppointmentInstallationFormBean keyed by
     * installationFormId; updateAppointmentRecord takes the same bean type but keys it by
     * appointmentMainId instead.
     */
    void submitAppointment(Context context, String userId, int installationFormId, String sign, String nonce, SubmitAppointmentInstallationFormBean submitAppointmentInstallationFormBean);

    /**
     * Carries the paging values page and count alongside the record id.
     */
    void loadAppointmentRecords(Context context, String userId, int installationFormId, String sign, String nonce, int page, int count, String id);

    void loadUserIds(Context context, String userId, int installationFormId, String sign, String nonce, String jobNumber);

    void updateAppointmentRecord(Context context, String id, int appointmentMainId, String sign, String nonce, SubmitAppointmentInstallationFormBean submitAppointmentInstallationFormBean);

    void cancelAppointment(Context context, String userId, int appointmentMainId, String sign, String nonce, int appointmentId);
}
