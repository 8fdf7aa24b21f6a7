/*
 * Keeps the app's custom permission names as string constants so code can refer to them without
 * retyping the strings. Each value begins with the package name com.wd.kuibuapp, and MESSAGE adds
 * a push segment before permission.
 */
package com.wd.kuibuapp;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.wd.kuibuapp.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.wd.kuibuapp.permission.JPUSH_MESSAGE";
        public static final String MESSAGE = "com.wd.kuibuapp.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.wd.kuibuapp.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.wd.kuibuapp.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.wd.kuibuapp.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.wd.kuibuapp.permission.PUSH_WRITE_PROVIDER";
    }
}
