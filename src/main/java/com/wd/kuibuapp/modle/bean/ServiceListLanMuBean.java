/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.wd.kuibuapp.modle.bean;

public class ServiceListLanMuBean {
}
