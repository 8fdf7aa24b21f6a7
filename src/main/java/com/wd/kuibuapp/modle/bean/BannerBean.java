/*
 * Holds a code and a list of banner entries, each an image string and a route string.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class BannerBean {
    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String img;
        public String route;

        public String getImg() {
            return img;
        }

        public String getRoute() {
            return route;
        }
    }
}
