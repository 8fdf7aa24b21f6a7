/*
 * Holds one record under a data wrapper: nine string fields and a long callbackTime, each returned
 * exactly as stored with no parsing or masking.
 */
package com.wd.kuibuapp.modle.bean;

public class SFTELBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String allergy;
        /**
         * A long that defaults to 0 when unassigned. Its unit is not defined in this class, so any
         * conversion depends on how the value was produced.
         */
        public long callbackTime;
        public String family;
        public String history;
        public String idCardNum;
        /**
         * ifDrugs and ifExams are Strings rather than booleans, so callers must compare text
         * values.
         */
        public String ifDrugs;
        public String ifExams;
        public String phone;
        public String question;
        public String userName;

        public String getAllergy() {
            return allergy;
        }

        public long getCallbackTime() {
            return callbackTime;
        }

        public String getFamily() {
            return family;
        }

        public String getHistory() {
            return history;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getIfDrugs() {
            return ifDrugs;
        }

        public String getIfExams() {
            return ifExams;
        }

        public String getPhone() {
            return phone;
        }

        public String getQuestion() {
            return question;
        }

        public String getUserName() {
            return userName;
        }
    }
}
