package com.jirbo.adcolony;

import android.app.Activity;

/** Stand-in for the AdColony SDK, an ad service: it fires nothing, and keeps what the app hands it for a test to read. */
public class AdColony {
	public static String clientOptions, appId, zoneId;
	public static AdColonyV4VCListener v4vcListener;
	public static AdColonyAdAvailabilityListener availabilityListener;
	public static boolean paused;

	public static void configure(Activity activity, String clientOptions, String appId, String zoneId) {
		AdColony.clientOptions = clientOptions;
		AdColony.appId = appId;
		AdColony.zoneId = zoneId;
	}

	/**
	 * Stub keeps one listener; the SDK keeps several.
	 */
	public static void addV4VCListener(AdColonyV4VCListener listener) {
		v4vcListener = listener;
	}

	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		availabilityListener = listener;
	}

	public static void pause() {
		paused = true;
	}

	public static void resume(Activity activity) {
		paused = false;
	}
}
