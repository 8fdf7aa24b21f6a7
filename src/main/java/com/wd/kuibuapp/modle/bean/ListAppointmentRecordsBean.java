/*
 * Models a paged list response: an outer object with code, message, an untyped pageInfo and a
 * DataBean that holds page counters plus a List of ListBean rows. Each level is a plain holder
 * with public fields and get/set pairs, so nothing here computes pages, checks that the counters
 * agree with the list, or copies the lists it is given. Readers walk getData(), then getList(),
 * then each ListBean, and must guard each step for null, since a never-set reference field stays
 * null and int counters start at 0.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class ListAppointmentRecordsBean {

    /**
     * Plain int, 0 if never set; no values are named or checked here.
     */
    public int code;
    public DataBean data;
    public String message;
    /**
     * Object, so any value can be stored; getPageInfo returns it without a cast.
     */
    public Object pageInfo;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getPageInfo() {
        return pageInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Page wrapper for the rows. All its counters are stored, never derived, so size and
     * list.size() can differ if they were set that way.
     */
    public static class DataBean {

        /**
         * startRow and endRow are independent ints; nothing enforces startRow <= endRow.
         */
        public int endRow;
        /**
         * The four boolean flags default to false and are not recomputed from pageNum or pages.
         */
        public boolean hasNextPage;
        public boolean hasPreviousPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        /**
         * navigateFirstPage, navigateLastPage, navigatePages and navigatepageNums are stored side
         * by side; nothing checks that the list runs from the first value to the last.
         */
        public int navigateFirstPage;
        public int navigateLastPage;
        public int navigatePages;
        public int nextPage;
        /**
         * pageNum, pageSize, pages, prePage and nextPage are plain ints with no range checks; a
         * never-set pageSize of 0 would make any integer division by it throw ArithmeticException.
         */
        public int pageNum;
        public int pageSize;
        public int pages;
        public int prePage;
        public int size;
        public int startRow;
        /**
         * total is an int, so counts above 2147483647 cannot be held.
         */
        public int total;
        /**
         * Rows of the page; null when never set, which is different from an empty list.
         */
        public List<ListBean> list;
        /**
         * Boxed Integers, so an element can be null, and unboxing such an element to int throws.
         */
        public List<Integer> navigatepageNums;

        public int getEndRow() {
            return endRow;
        }

        /**
         * Boolean getters put the is prefix on the whole field name, so under JavaBeans naming
         * isHasNextPage maps to a property named hasNextPage.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        /**
         * Likewise isIsFirstPage and setIsFirstPage form a property named isFirstPage, matching
         * the field, since the getter adds is in front of IsFirstPage.
         */
        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public int getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public int getNavigatePages() {
            return navigatePages;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public int getPrePage() {
            return prePage;
        }

        public int getSize() {
            return size;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean's rows.
         */
        public List<ListBean> getList() {
            return list;
        }

        public List<Integer> getNavigatepageNums() {
            return navigatepageNums;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setNavigateFirstPage(int navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        public void setNavigatePages(int navigatePages) {
            this.navigatePages = navigatePages;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list reference; later edits to that list show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        /**
         * One row of the list; a static nested class, so rows can be created without a DataBean or
         * an outer instance.
         */
        public static class ListBean {

            /**
             * String fields here stay null when never set; no trimming or checks are done on them.
             */
            public String appointmentAddress;
            public String appointmentContent;
            public String appointmentProject;
            /**
             * Fields typed Object, such as cardNum, the company fields, the install fields and the
             * saler fields, accept any value, so readers must test the runtime type before
             * casting.
             */
            public Object cardNum;
            public Object cityCompany;
            public Object companyCode;
            /**
             * createTime, lastUpdateTime and reservationDate are longs, so they default to 0 and
             * can hold values beyond the int limit of 2147483647; nothing converts them to a date
             * type here.
             */
            public long createTime;
            public int id;
            public Object installMoneyOrder;
            public Object installMoneyProcess;
            public Object installMoneyVoucher;
            public Object installProduct;
            public Object installText;
            public long lastUpdateTime;
            /**
             * orderNumber and recordNum are text, so leading zeros, as in 007, are kept exactly as
             * stored.
             */
            public String orderNumber;
            public String phone;
            /**
             * process and processName are two separate strings; neither is derived from the other.
             */
            public String process;
            public String processName;
            public Object provinceCompany;
            public String recordNum;
            public long reservationDate;
            /**
             * rightType is free text; this class defines no allowed values for it.
             */
            public String rightType;
            public Object salerName;
            public Object salerNum;
            public Object salerPhone;
            public String seriesNum;
            public Object serviceActions;
            /**
             * Typed Object, so treating stringList as a List needs a type check before the cast.
             */
            public Object stringList;
            public Object subCompany;
            /**
             * userId is an int defaulting to 0, which reads the same as an id of 0 that was stored
             * on purpose.
             */
            public int userId;
            public String userName;

            public String getAppointmentAddress() {
                return appointmentAddress;
            }

            public String getAppointmentContent() {
                return appointmentContent;
            }

            public String getAppointmentProject() {
                return appointmentProject;
            }

            public Object getCardNum() {
                return cardNum;
            }

            public Object getCityCompany() {
                return cityCompany;
            }

            public Object getCompanyCode() {
                return companyCode;
            }

            /**
             * Returns the raw long; any conversion to a calendar value is left to the caller.
             */
            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public Object getInstallMoneyOrder() {
                return installMoneyOrder;
            }

            public Object getInstallMoneyProcess() {
                return installMoneyProcess;
            }

            public Object getInstallMoneyVoucher() {
                return installMoneyVoucher;
            }

            public Object getInstallProduct() {
                return installProduct;
            }

            public Object getInstallText() {
                return installText;
            }

            public long getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getPhone() {
                return phone;
            }

            public String getProcess() {
                return process;
            }

            public String getProcessName() {
                return processName;
            }

            public Object getProvinceCompany() {
                return provinceCompany;
            }

            public String getRecordNum() {
                return recordNum;
            }

            /**
             * Same raw long as createTime; 0 means either never set or a stored 0.
             */
            public long getReservationDate() {
                return reservationDate;
            }

            public String getRightType() {
                return rightType;
            }

            public Object getSalerName() {
                return salerName;
            }

            public Object getSalerNum() {
                return salerNum;
            }

            public Object getSalerPhone() {
                return salerPhone;
            }

            public String getSeriesNum() {
                return seriesNum;
            }

            public Object getServiceActions() {
                return serviceActions;
            }

            public Object getStringList() {
                return stringList;
            }

            public Object getSubCompany() {
                return subCompany;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setAppointmentAddress(String appointmentAddress) {
                this.appointmentAddress = appointmentAddress;
            }

            public void setAppointmentContent(String appointmentContent) {
                this.appointmentContent = appointmentContent;
            }

            public void setAppointmentProject(String appointmentProject) {
                this.appointmentProject = appointmentProject;
            }

            /**
             * Object setters take any value, null included, and store it without conversion.
             */
            public void setCardNum(Object cardNum) {
                this.cardNum = cardNum;
            }

            public void setCityCompany(Object cityCompany) {
                this.cityCompany = cityCompany;
            }

            public void setCompanyCode(Object companyCode) {
                this.companyCode = companyCode;
            }

            /**
             * Stores the number unchanged; 0 and negative values are accepted.
             */
            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInstallMoneyOrder(Object installMoneyOrder) {
                this.installMoneyOrder = installMoneyOrder;
            }

            public void setInstallMoneyProcess(Object installMoneyProcess) {
                this.installMoneyProcess = installMoneyProcess;
            }

            public void setInstallMoneyVoucher(Object installMoneyVoucher) {
                this.installMoneyVoucher = installMoneyVoucher;
            }

            public void setInstallProduct(Object installProduct) {
                this.installProduct = installProduct;
            }

            public void setInstallText(Object installText) {
                this.installText = installText;
            }

            public void setLastUpdateTime(long lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setProcess(String process) {
                this.process = process;
            }

            public void setProcessName(String processName) {
                this.processName = processName;
            }

            public void setProvinceCompany(Object provinceCompany) {
                this.provinceCompany = provinceCompany;
            }

            public void setRecordNum(String recordNum) {
                this.recordNum = recordNum;
            }

            public void setReservationDate(long reservationDate) {
                this.reservationDate = reservationDate;
            }

            public void setRightType(String rightType) {
                this.rightType = rightType;
            }

            /**
             * The three saler setters take Object, so a caller may store a String or a number and
             * the getter returns it untouched.
             */
            public void setSalerName(Object salerName) {
                this.salerName = salerName;
            }

            public void setSalerNum(Object salerNum) {
                this.salerNum = salerNum;
            }

            public void setSalerPhone(Object salerPhone) {
                this.salerPhone = salerPhone;
            }

            public void setSeriesNum(String seriesNum) {
                this.seriesNum = seriesNum;
            }

            public void setServiceActions(Object serviceActions) {
                this.serviceActions = serviceActions;
            }

            public void setStringList(Object stringList) {
                this.stringList = stringList;
            }

            public void setSubCompany(Object subCompany) {
                this.subCompany = subCompany;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Like every setter here it only overwrites its field, so setters can be called in any
             * order.
             */
            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
