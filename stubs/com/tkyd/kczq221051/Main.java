package com.tkyd.kczq221051;

import android.app.Activity;

/** Stand-in for the AirPush SDK, an ad service: it shows nothing, and counts the loads and shows asked for. */
public class Main {
	public static int loads, shows;

	public Main(Activity activity) {
	}

	public void startInterstitialAd(AdConfig.AdType adType) {
		loads++;
	}

	public void showCachedAd(AdConfig.AdType adType) {
		shows++;
	}
}
