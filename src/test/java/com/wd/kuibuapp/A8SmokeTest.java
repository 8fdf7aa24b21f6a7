package com.wd.kuibuapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.wd.kuibuapp.view.activity.*;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class A8SmokeTest {
    @Rule public ApiServer api = new ApiServer();

    @Before
    public void login() {
        Context c = ApplicationProvider.getApplicationContext();
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    @Test
    public void all() {
        Class<?>[] cs = {PersonalInformationActivity.class, AgentHomePageActivity.class, MainBusinessActivity.class, AddBusinessActivity.class,
            ActivitiesActivity.class, HistoricalActivity.class, HistoricalEventDetailsActivity.class, DragonBoatFestivalActivity.class, CarddragonBoatFestivalActivity.class,
            CourseAreaActivity.class, MyCourseActivity.class, LearningRecordActivity.class, AdmissionfeeActivity.class, TicketsDetailsActivity.class, MyTicketsActivity.class,
            MyTicketDetailsActivity.class, MyTicketDetailsInvaildActivity.class, ServiceSelectionActivity.class, ServiceRecordActivity.class, ReservationformActivity.class,
            UserServicesActivity.class, SupplierActivity.class, ServiceRecordBLOODActivity.class, ServiceRecordGENTLEActivity.class, ServiceRecordHEARTActivity.class,
            ServiceRecordMARJORILLNESSActivity.class, ServiceRecordMDTActivity.class, ServiceRecordMESActivity.class, ServiceRecordSFTELActivity.class, ServiceRecordVAPActivity.class,
            BLOODActivity.class, HEARTActivity.class, MESActivity.class, MARJORILLNESSActivity.class, MDTActivity.class, SFTELActivity.class};
        StringBuilder sb = new StringBuilder();
        for (Class<?> c : cs) {
            Intent i = new Intent().putExtra("id", 3).putExtra("linkurl", "http://127.0.0.1:1/x").putExtra("makingid", "4").putExtra("OrderSerialNumber", "S1")
                .putExtra("serviceName", "s").putExtra("rightType", "BLOOD").putExtra("oriType", "o").putExtra("serviceType", "t").putExtra("type", "GENTLENO")
                .putExtra("rigtype", "BLOOD").putExtra("servicetype", "BLOOD").putExtra("productId", 5);
            try {
                Robolectric.buildActivity((Class<Activity>) c, i).setup();
                sb.append("OK ").append(c.getSimpleName()).append('\n');
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                StackTraceElement[] st = r.getStackTrace();
                sb.append("FAIL ").append(c.getSimpleName()).append(": ").append(r).append(" @ ").append(st.length > 0 ? st[0] : "").append(st.length > 1 ? " / " + st[1] : "").append('\n');
                for (StackTraceElement e : st) if (e.getClassName().startsWith("com.wd") || e.getClassName().startsWith("app.")) { sb.append("    at ").append(e).append('\n'); break; }
            }
        }
        System.out.println("SMOKE\n" + sb);
    }
}
