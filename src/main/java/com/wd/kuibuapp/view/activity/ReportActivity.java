package com.wd.kuibuapp.view.activity;

/**
 * The report of a service message: the same screen as Report2Activity, taking the same "appurl" and
 * "type" extras.
 */
public class ReportActivity extends Report2Activity {
}
