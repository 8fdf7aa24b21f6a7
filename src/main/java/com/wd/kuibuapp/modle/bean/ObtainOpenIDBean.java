/*
 * Carries a pair of login identifiers, openId and unionId, nested under data and then wxLoginMap;
 * reading one takes getData().getWxLoginMap().getOpenId(), and each step returns null until
 * assigned.
 */
package com.wd.kuibuapp.modle.bean;

public class ObtainOpenIDBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public WxLoginMapBean wxLoginMap;

        public WxLoginMapBean getWxLoginMap() {
            return wxLoginMap;
        }

        public static class WxLoginMapBean {
            public String openId;
            public String unionId;

            public String getOpenId() {
                return openId;
            }

            public String getUnionId() {
                return unionId;
            }
        }
    }
}
