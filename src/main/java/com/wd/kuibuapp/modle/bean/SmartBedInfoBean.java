/*
 * Holds six bed measurements as public strings, each read and written through a plain getter and
 * setter with no parsing, units or validation. Implementing Serializable lets whole instances go
 * through Java serialization; since no serialVersionUID is declared, the runtime derives one from
 * the class shape, so adding, removing or renaming a field changes it and breaks reading older
 * serialized copies.
 */
package com.wd.kuibuapp.modle.bean;

import java.io.Serializable;

public class SmartBedInfoBean implements Serializable {
    /**
     * Values stay as text, so null and empty strings pass through unchanged and any numeric
     * meaning is left to whoever reads them.
     */
    public String insideDiameter;//内径
    public String wholeBedHeight;//整床高度
    public String topEdge;//顶沿
    public String outsideDiameter;//外径
    public String existingBed;//现有床
    public String groundLift;//地面抬升

    public String getExistingBed() {
        return existingBed;
    }

    public String getGroundLift() {
        return groundLift;
    }

    public String getInsideDiameter() {
        return insideDiameter;
    }

    public String getOutsideDiameter() {
        return outsideDiameter;
    }

    public String getTopEdge() {
        return topEdge;
    }

    public String getWholeBedHeight() {
        return wholeBedHeight;
    }

    public void setExistingBed(String existingBed) {
        this.existingBed = existingBed;
    }

    public void setGroundLift(String groundLift) {
        this.groundLift = groundLift;
    }

    public void setInsideDiameter(String insideDiameter) {
        this.insideDiameter = insideDiameter;
    }

    public void setOutsideDiameter(String outsideDiameter) {
        this.outsideDiameter = outsideDiameter;
    }

    public void setTopEdge(String topEdge) {
        this.topEdge = topEdge;
    }

    public void setWholeBedHeight(String wholeBedHeight) {
        this.wholeBedHeight = wholeBedHeight;
    }
}
