/*
 * Wraps Android's TextUtils.isEmpty, which treats both null and zero-length strings as empty.
 */
package com.weldaren.gamemachine.utils;

public class TextUtils {
	public static boolean isEmpty(String s) {
		return android.text.TextUtils.isEmpty(s);
	}
}
