/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.wd.kuibuapp.modle.bean;

public class ServiceRecordGENTLEBean {
}
