/*
 * Builds a comment submission field by field through setters that store each argument unchanged,
 * and the values are read back through the public fields. An int such as parentId or topId that is
 * never set stays 0, which cannot be told apart from an explicit 0.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;

public class CommentInfo {
    public int articleId;
    public String commentType;
    public String content;
    public String isAnonymous;
    public int itemId;
    public String orderNo;
    public int parentId;
    /**
     * payAmount keeps the BigDecimal passed in, and since BigDecimal is immutable the stored value
     * cannot change after the setter returns.
     */
    public BigDecimal payAmount;
    public int productId;
    /**
     * star accepts any int, and no range is enforced here.
     */
    public int star;
    public int topId;
    public String url;

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTopId(int topId) {
        this.topId = topId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
