/*
 * Drives a smartwall interstitial through the AdConfig and Main API, tracking its life with three
 * flags: isCaching while a request is pending, isCached once an ad is ready, isShowing while it is
 * on screen. init resets everything, takes ids from the license or resources, and starts the first
 * request. showSmartWallAd either shows the cached ad or posts a handler message that requests a
 * new one. Listener callbacks move the flags, and closing an ad schedules the next request after
 * AD_TIMEOUT milliseconds.
 */
package com.weldaren.gamemachine.ads.managers;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.tkyd.kczq221051.AdConfig;
import com.tkyd.kczq221051.AdConfig.AdType;
import com.tkyd.kczq221051.AdListener;
import com.tkyd.kczq221051.Main;
import com.weldaren.gamemachine.R;
import com.weldaren.gamemachine.license.License;
import com.weldaren.gamemachine.utils.L;
import com.weldaren.gamemachine.utils.TextUtils;

public class AirPushAd {

	/**
	 * Delay in milliseconds between an ad closing and the next request.
	 */
	private static final int AD_TIMEOUT = 10500;

	private Main main;

	/**
	 * dispatchMessage is overridden, so every message, whatever its code, restarts caching; flags
	 * are reset first so show calls are refused until onAdCached or onAdError.
	 */
	private Handler handler = new Handler() {

		@Override
		public void dispatchMessage(Message msg) {
			isShowing = false;
			isCached = false;
			isCaching = true;
			try {
				main.startInterstitialAd(AdType.smartwall);
			} catch (Exception e) {
				L.e(e);
			}
		}
	};

	private boolean isShowing = false;
	private boolean isCached = false;
	private boolean isCaching = false;

	public AirPushAd() {
	}

	public void init(Activity activity) {
		// Drops any pending request and the old Main so a repeated init starts from a clean state.
		release();

		String airPushAppId = activity.getString(R.string.airPushAppId);
		String airPushApiKey = activity.getString(R.string.airPushApiKey);

		License license = License.getInstance();
		if (license.isInitialized()) {
			airPushAppId = license.getPermissions().getAirPushAppId();
			airPushApiKey = license.getPermissions().getAirPushApiKey();
		}

		// If either id is empty, main stays null and showSmartWallAd does nothing.
		if (!TextUtils.isEmpty(airPushAppId) && !TextUtils.isEmpty(airPushApiKey)) {
			// Integer.parseInt throws NumberFormatException if the id is not numeric.
			AdConfig.setAppId(Integer.parseInt(airPushAppId));
			AdConfig.setApiKey(airPushApiKey);
			AdConfig.setAdListener(new AirPushAdListener());
			AdConfig.setCachingEnabled(true);
			AdConfig.setTestMode(false);

			main = new Main(activity);
			isCaching = true;
			main.startInterstitialAd(AdType.smartwall);
		}
	}

	public void showSmartWallAd() {
		// Calls made while an ad is on screen or a request is pending are ignored.
		if (main != null && !isShowing && !isCaching) {
			if (!isCached) {
				sendMessage(0);
			} else {
				try {
					main.showCachedAd(AdType.smartwall);
				} catch (Exception e) {
					// If showing the cached ad throws, a new request is made at once.
					sendMessage(0);
					e.printStackTrace();
				}
			}

		}
	}

	private void sendMessage(int delay) {
		handler.sendEmptyMessageDelayed(0, delay);
	}

	public void release() {
		handler.removeMessages(0);
		isCached = false;
		isShowing = false;
		isCaching = false;
		main = null;
	}

	class AirPushAdListener implements AdListener {

		@Override
		public void onAdCached(AdType adType) {
			L.e("AirPushAdListener: onAdCached");
			isCaching = false;
			isCached = true;
		}

		@Override
		public void onIntegrationError(String errorMessage) {
		}

		@Override
		public void onAdError(String errorMessage) {
			L.e("AirPushAdListener: onAdError");
			isShowing = false;
			// An error still marks the ad as cached, so the next show attempt calls showCachedAd
			// and, if that throws, falls back to a new request.
			isCached = true;
			isCaching = false;
		}

		@Override
		public void noAdListener() {
		}

		@Override
		public void onAdShowing() {
			L.e("AirPushAdListener: onAdShowing");
			isShowing = true;
		}

		@Override
		public void onAdClosed() {
			L.e("AirPushAdListener: onAdClosed");
			isShowing = false;
			// Marking caching here blocks shows during the 10500 ms wait before the delayed
			// request runs.
			isCaching = true;
			sendMessage(AD_TIMEOUT);
		}

		@Override
		public void onAdLoadingListener() {
		}

		@Override
		public void onAdLoadedListener() {
		}

		@Override
		public void onCloseListener() {
		}

		@Override
		public void onAdExpandedListner() {
		}

		@Override
		public void onAdClickedListener() {
		}

	}
}
