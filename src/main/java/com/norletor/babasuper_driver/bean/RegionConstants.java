/*
 * Two public static strings shared process-wide, null until assigned.
 */
package com.norletor.babasuper_driver.bean;

public class RegionConstants {

    public static String cityPid;
    public static String areaPid;
}
