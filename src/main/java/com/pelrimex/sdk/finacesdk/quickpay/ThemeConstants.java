/*
 * Theme names matching the "theme" extra values that QuickPayFacade puts on its intent.
 */
package com.pelrimex.sdk.finacesdk.quickpay;

public class ThemeConstants {
    public static final String DEFAULT = "default";
    public static final String MYW = "my56";
}
