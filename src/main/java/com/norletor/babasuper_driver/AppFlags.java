package com.norletor.babasuper_driver;

/**
 * App-wide flags shared between screens.
 */
public class AppFlags {
    /**
     * Set once certification completes, so the goods search is selected when the main screen
     * shows again.
     */
    public static boolean SELECT_SERACH_GOODS = false;
}
