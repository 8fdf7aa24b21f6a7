/*
 * Carries a position index and, optionally, a list of order entries. The two constructors decide
 * whether the list is set.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class WholeMessageBean {
    public int position;
    /** The list position indexes: the tapped tab's own orders, or null for the "all" tab's. */
    public List<MyOrderBean.DataBean.OrderBean.ListBean> orders;

    /**
     * Leaves orders null; only the two-argument constructor assigns it.
     */
    public WholeMessageBean(int position) {
        this.position = position;
    }

    public WholeMessageBean(int position, List<MyOrderBean.DataBean.OrderBean.ListBean> orders) {
        this.position = position;
        // Stores the caller's list itself, not a copy. orders has no getter and is read through
        // the public field.
        this.orders = orders;
    }

    public int getPosition() {
        return position;
    }
}
