/*
 * Sends error messages or exceptions, with their stack traces, to Android's log under one tag.
 */
package com.weldaren.gamemachine.utils;

import android.util.Log;

public class L {
	private static final String TAG = "GameMachine";

	public static void e(String message) {
		Log.e(TAG, message);
	}

	public static void e(Exception e) {
		Log.e(TAG, e.toString(), e);
	}
}
