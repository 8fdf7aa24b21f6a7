/*
 * An empty bean type with no fields or methods, so its instances carry no data.
 */
package com.wd.kuibuapp.modle.bean;

public class YouHuiMoneyBean2 {
}
