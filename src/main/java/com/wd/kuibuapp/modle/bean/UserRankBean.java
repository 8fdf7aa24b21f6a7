/*
 * Wraps a ranking response. DataBean carries the current user's figures (rank, amount, trade
 * count, name, image) plus a list of other entries. Each entry in that list is a RankListBean with
 * its own name, image, counts and rank change. All getters return the public fields unchanged.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class UserRankBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int amountNum;
        /**
         * A primitive int, so an unset rank reads 0 rather than null.
         */
        public int rank;
        public List<RankListBean> rankList;
        /**
         * An int here, while RankListBean.tradeNum is a String. The same name needs different
         * handling at each level.
         */
        public int tradeNum;
        public String userImg;
        public String userName;

        public int getAmountNum() {
            return amountNum;
        }

        public int getRank() {
            return rank;
        }

        public List<RankListBean> getRankList() {
            return rankList;
        }

        public int getTradeNum() {
            return tradeNum;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }

        public static class RankListBean {
            /**
             * An int that can hold negative values, so a caller can tell direction by sign.
             */
            public int rankChange;
            public String salerName;
            /**
             * A String, unlike the int tradeNum on DataBean. Sorting or summing these needs
             * parsing first.
             */
            public String tradeNum;
            public String userCount;
            public String userImg;

            public int getRankChange() {
                return rankChange;
            }

            public String getSalerName() {
                return salerName;
            }

            public String getTradeNum() {
                return tradeNum;
            }

            public String getUserCount() {
                return userCount;
            }

            public String getUserImg() {
                return userImg;
            }
        }
    }
}
