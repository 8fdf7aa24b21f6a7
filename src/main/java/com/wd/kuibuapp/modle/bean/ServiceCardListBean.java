/*
 * Nests a paged card list three levels deep: data holds pageInfo, which holds a list of card
 * entries and a total, and each entry holds a CardCmsBean with front and back image strings.
 * Callers walk getData().getPageInfo().getList() and must null-check each step, because nothing
 * here assigns those fields. Entries also carry card number, name, title, status, name info, id
 * card info, phone and password strings, plus four long times.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class ServiceCardListBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public PageInfoBean pageInfo;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public static class PageInfoBean {
            public List<ListBean> list;
            /**
             * total is separate from list, so list.size() need not equal it.
             */
            public int total;

            public List<ListBean> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }

            public static class ListBean {
                /**
                 * May be null on an entry, in which case getCardCms().getCardImg() throws a
                 * NullPointerException.
                 */
                public CardCmsBean cardCms;
                public String cardName;
                public String cardNum;
                public String cardTitle;
                /**
                 * createTime, startTime, endTime and validTime are four separate longs; nothing
                 * here orders them or checks that startTime comes before endTime.
                 */
                public long createTime;
                public long endTime;
                public String idCardInfo;
                public String nameInfo;
                /**
                 * getPassword returns the stored String as it is, with no masking.
                 */
                public String password;
                public String phone;
                public long startTime;
                public String status;
                public long validTime;

                public CardCmsBean getCardCms() {
                    return cardCms;
                }

                public String getCardName() {
                    return cardName;
                }

                public String getCardNum() {
                    return cardNum;
                }

                public String getCardTitle() {
                    return cardTitle;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public long getEndTime() {
                    return endTime;
                }

                public String getIdCardInfo() {
                    return idCardInfo;
                }

                public String getNameInfo() {
                    return nameInfo;
                }

                public String getPassword() {
                    return password;
                }

                public String getPhone() {
                    return phone;
                }

                public long getStartTime() {
                    return startTime;
                }

                public String getStatus() {
                    return status;
                }

                public long getValidTime() {
                    return validTime;
                }

                public static class CardCmsBean {
                    public String cardBackImg;
                    public String cardImg;

                    public String getCardBackImg() {
                        return cardBackImg;
                    }

                    public String getCardImg() {
                        return cardImg;
                    }
                }
            }
        }
    }
}
