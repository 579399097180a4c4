/*
 * Plain holder for a total integral value kept as a String, with a getter and setter; it is null
 * until set.
 */
package com.norletor.babasuper_driver.event;

public class IntegralInfo {
    private String totalIntegral;
    public String getTotalIntegral() {
        return totalIntegral;
    }
    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }
}
