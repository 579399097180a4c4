/*
 * Keeps one private preferences file and its editor in static fields; init sets them up once, and
 * saveString writes through them.
 */
package com.pelrimex.sdk.finacesdk.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 统一操作类
 * 
 */
public class PrefsStore {

	private static SharedPreferences prefs;
	private static SharedPreferences.Editor editor;
	private static Context context;
	
	public static void init(Context context) {
		try {
			// Only the first context is kept and later calls do nothing. saveString before any
			// init fails on a null editor.
			if(null == PrefsStore.context) {
				PrefsStore.context = context;
				prefs = context.getSharedPreferences("FinanceCfg", Context.MODE_PRIVATE);
				editor = prefs.edit();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean saveString(String key, String value) {
		editor.putString(key, value);
		// commit writes synchronously and returns whether it succeeded.
		return editor.commit();
	}
	
}
