package com.tkyd.kczq221051;

/** Stand-in for the AirPush SDK's settings, an ad service: it keeps what the app sets for a test to read. */
public class AdConfig {
	public enum AdType { smartwall }

	public static int appId;
	public static String apiKey;
	public static AdListener adListener;
	public static boolean cachingEnabled, testMode;

	public static void setAppId(int appId) {
		AdConfig.appId = appId;
	}

	public static void setApiKey(String apiKey) {
		AdConfig.apiKey = apiKey;
	}

	public static void setAdListener(AdListener adListener) {
		AdConfig.adListener = adListener;
	}

	public static void setCachingEnabled(boolean cachingEnabled) {
		AdConfig.cachingEnabled = cachingEnabled;
	}

	public static void setTestMode(boolean testMode) {
		AdConfig.testMode = testMode;
	}
}
