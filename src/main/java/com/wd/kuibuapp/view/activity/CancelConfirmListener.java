/*
 * Sends the cancel request for one appointment once the user confirms, using the activity, token
 * and user id held by the CancelAppointmentListener that built it.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

public class CancelConfirmListener implements View.OnClickListener {
    public  final CancelAppointmentListener listener;
    public  final int position;
    public CancelConfirmListener(CancelAppointmentListener cancelAppointmentListener, int position) {
        this.listener=cancelAppointmentListener;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // The record id is looked up in activity.records by position only at click time. The
        // stored user id string goes through Integer.parseInt, so an empty or non-numeric value
        // throws NumberFormatException.
        listener.activity.getPresenter().cancelAppointment(listener.activity,listener.accountToken,Integer.parseInt(listener.userId),listener.activity.packageInfo.versionName,"android",listener.activity.records.get(position).getId());
    }
}
