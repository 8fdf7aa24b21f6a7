/*
 * Declares an empty class with no fields or methods.
 */
package com.wd.kuibuapp.modle.bean;

public class ReturnBean {
}
