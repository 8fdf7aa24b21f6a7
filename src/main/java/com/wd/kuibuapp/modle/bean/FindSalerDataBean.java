/*
 * Models a response made of an integer code, a message, an untyped pageInfo and one nested
 * DataBean of counters and amounts. Both classes only store what they are given: no getter
 * computes anything, and no setter validates or rounds. Amounts use BigDecimal, counts use int,
 * and several fields are plain Object, so a reader must check the runtime type before treating
 * them as text or numbers. A null data means no nested record was set, so callers reading through
 * getData() must guard for it before touching any counter.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;

public class FindSalerDataBean {

    /**
     * Defaults to 0 if never set; this class attaches no meaning to any particular code value.
     */
    public int code;
    public DataBean data;
    public String message;
    /**
     * Typed Object, so it accepts any value, null or a map included, and getPageInfo returns it
     * uncast.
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
     * A static nested class, so it can be built on its own; the outer bean only holds a reference
     * to one instance.
     */
    public static class DataBean {

        /**
         * Typed Object here, not a number, so createTime and lastUpdateTime keep whatever type was
         * assigned to them.
         */
        public Object createTime;
        public int id;
        /**
         * BigDecimal keeps decimal amounts exact: 0.1 plus 0.2 gives 0.3, where double arithmetic
         * gives 0.30000000000000004. Compare with compareTo, since equals also checks scale and
         * treats 1.0 and 1.00 as different.
         */
        public BigDecimal lastDayGiftCard;
        public int lastDayReadTime;
        public int lastDayScore;
        public BigDecimal lastDayTradeAmount;
        public int lastDayTradeNum;
        public int lastDayUser;
        public int lastDayValidUser;
        public Object lastUpdateTime;
        /**
         * Held as text, not a number, so any arithmetic on ratio needs a parse first.
         */
        public String ratio;
        public int readTime;
        /**
         * salerName is Object while salerNum is String, so only salerNum can be used as text
         * without a cast.
         */
        public Object salerName;
        public String salerNum;
        public int score;
        public BigDecimal totalGiftCard;
        public BigDecimal tradeAmount;
        public int tradeNum;
        /**
         * A bare int with no named constants here; 0 is both the default and a value that could be
         * stored on purpose.
         */
        public int type;
        public int userCount;
        public int validUser;

        public Object getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public BigDecimal getLastDayGiftCard() {
            return lastDayGiftCard;
        }

        public int getLastDayReadTime() {
            return lastDayReadTime;
        }

        public int getLastDayScore() {
            return lastDayScore;
        }

        public BigDecimal getLastDayTradeAmount() {
            return lastDayTradeAmount;
        }

        public int getLastDayTradeNum() {
            return lastDayTradeNum;
        }

        public int getLastDayUser() {
            return lastDayUser;
        }

        public int getLastDayValidUser() {
            return lastDayValidUser;
        }

        public Object getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getRatio() {
            return ratio;
        }

        public int getReadTime() {
            return readTime;
        }

        public Object getSalerName() {
            return salerName;
        }

        public String getSalerNum() {
            return salerNum;
        }

        public int getScore() {
            return score;
        }

        public BigDecimal getTotalGiftCard() {
            return totalGiftCard;
        }

        public BigDecimal getTradeAmount() {
            return tradeAmount;
        }

        public int getTradeNum() {
            return tradeNum;
        }

        public int getType() {
            return type;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getValidUser() {
            return validUser;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Stores the given instance as is; BigDecimal is immutable, so sharing it with the caller
         * cannot change the stored amount.
         */
        public void setLastDayGiftCard(BigDecimal lastDayGiftCard) {
            this.lastDayGiftCard = lastDayGiftCard;
        }

        public void setLastDayReadTime(int lastDayReadTime) {
            this.lastDayReadTime = lastDayReadTime;
        }

        public void setLastDayScore(int lastDayScore) {
            this.lastDayScore = lastDayScore;
        }

        public void setLastDayTradeAmount(BigDecimal lastDayTradeAmount) {
            this.lastDayTradeAmount = lastDayTradeAmount;
        }

        public void setLastDayTradeNum(int lastDayTradeNum) {
            this.lastDayTradeNum = lastDayTradeNum;
        }

        public void setLastDayUser(int lastDayUser) {
            this.lastDayUser = lastDayUser;
        }

        public void setLastDayValidUser(int lastDayValidUser) {
            this.lastDayValidUser = lastDayValidUser;
        }

        public void setLastUpdateTime(Object lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setReadTime(int readTime) {
            this.readTime = readTime;
        }

        public void setSalerName(Object salerName) {
            this.salerName = salerName;
        }

        public void setSalerNum(String salerNum) {
            this.salerNum = salerNum;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTotalGiftCard(BigDecimal totalGiftCard) {
            this.totalGiftCard = totalGiftCard;
        }

        public void setTradeAmount(BigDecimal tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public void setTradeNum(int tradeNum) {
            this.tradeNum = tradeNum;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public void setValidUser(int validUser) {
            this.validUser = validUser;
        }
    }
}
