/*
 * Has no code field, only a DataBean holding a list of user service entries, and each entry holds
 * its own list of RightUsersBean rights. Each service entry keeps birthday, startTime and endTime
 * as strings rather than longs, along with card and series numbers, gender and serviceType.
 * RightUsersBean is the only class here with a setter: setFlag lets a caller toggle flag on an
 * entry, while other values are read through getters or the public fields.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class ServiceEquityBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<UserServiceDtosBean> userServiceDtos;

        public List<UserServiceDtosBean> getUserServiceDtos() {
            return userServiceDtos;
        }

        public static class UserServiceDtosBean {
            public String birthday;
            public String cardName;
            public String cardNum;
            /**
             * Stored as a String, so ordering or comparing dates needs parsing by the caller; this
             * class does no date handling.
             */
            public String endTime;
            public String gender;
            /**
             * getRightUsers returns this same list object, so edits made through the getter change
             * this entry's rights.
             */
            public List<RightUsersBean> rightUsers;
            public String seriesNum;
            public String serviceType;
            public String startTime;

            public String getBirthday() {
                return birthday;
            }

            public String getCardName() {
                return cardName;
            }

            public String getCardNum() {
                return cardNum;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getGender() {
                return gender;
            }

            public List<RightUsersBean> getRightUsers() {
                return rightUsers;
            }

            public String getSeriesNum() {
                return seriesNum;
            }

            public String getServiceType() {
                return serviceType;
            }

            public String getStartTime() {
                return startTime;
            }

            public static class RightUsersBean {
                public boolean flag;
                public String id;
                /**
                 * isSupplyEquitySent, orSupplierJs and orUpgrade are strings, not booleans, so any
                 * test on them compares text.
                 */
                public String isSupplyEquitySent;
                public String limitType;
                public String orSupplierJs;
                public String orUpgrade;
                /**
                 * An int count, which is 0 when never assigned.
                 */
                public int rightCount;
                public String rightName;
                public String rightType;
                public String supplierId;
                public String supplierSetMeal;
                public String transferType;

                public boolean isFlag() {
                    return flag;
                }

                public String getId() {
                    return id;
                }

                public String getIsSupplyEquitySent() {
                    return isSupplyEquitySent;
                }

                public String getLimitType() {
                    return limitType;
                }

                public String getOrSupplierJs() {
                    return orSupplierJs;
                }

                public String getOrUpgrade() {
                    return orUpgrade;
                }

                public int getRightCount() {
                    return rightCount;
                }

                public String getRightName() {
                    return rightName;
                }

                public String getRightType() {
                    return rightType;
                }

                public String getSupplierId() {
                    return supplierId;
                }

                public String getSupplierSetMeal() {
                    return supplierSetMeal;
                }

                public String getTransferType() {
                    return transferType;
                }

                /**
                 * Writes flag directly with no other effect; isFlag is the matching read.
                 */
                public void setFlag(boolean flag) {
                    this.flag = flag;
                }
            }
        }
    }
}
