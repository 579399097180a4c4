/*
 * Wraps a LinkedList of strings; the getter returns the stored list itself, so changes made
 * through it persist here.
 */
package com.norletor.babasuper_driver.bean;

import java.util.LinkedList;

public class LocationHistory {

    private LinkedList<String> historyLocationList;

    public LinkedList<String> getHistoryLocationList() {
        return historyLocationList;
    }

    public void setHistoryLocationList(LinkedList<String> historyLocationList) {
        this.historyLocationList = historyLocationList;
    }

}
