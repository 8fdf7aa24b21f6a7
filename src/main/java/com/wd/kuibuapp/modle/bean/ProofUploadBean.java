/*
 * Holds four values in one object: an int type code and three strings. Every field is public, and
 * each has a plain getter and setter. Nothing is checked, so callers can read or write the fields
 * directly or through the accessors.
 */
package com.wd.kuibuapp.modle.bean;

public class ProofUploadBean {
    /**
     * Being a primitive int, this is 0 when never set and cannot be null, unlike the three String
     * fields, which stay null until assigned.
     */
    public int travelCertificateType;
    public String serialNumber;
    public String travelCertificate;
    public String liveVoucher;

    public String getLiveVoucher() {
        return liveVoucher;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTravelCertificate() {
        return travelCertificate;
    }

    public int getTravelCertificateType() {
        return travelCertificateType;
    }


    public void setLiveVoucher(String liveVoucher) {
        this.liveVoucher = liveVoucher;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTravelCertificate(String travelCertificate) {
        this.travelCertificate = travelCertificate;
    }

    public void setTravelCertificateType(int travelCertificateType) {
        this.travelCertificateType = travelCertificateType;
    }
}
