/*
 * Sets up the AdColony rewarded-video SDK for a game screen and reacts to its events. App and zone
 * ids come from the license permissions once the license is initialized, otherwise from bundled
 * string resources. init must run first: it stores the activity, configures the SDK, and registers
 * two listeners, one forwarding successful rewards to the activity's double-reward listener and
 * one recording ad availability in the "ads_pref" shared preferences. onPause and onResume only
 * reach the SDK after init has stored the activity.
 */
package com.weldaren.gamemachine.ads.managers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.weldaren.gamemachine.R;
import com.weldaren.gamemachine.license.License;
import com.weldaren.gamemachine.ui.activities.GameActivity;
import com.weldaren.gamemachine.utils.L;

public class AdColonyAd {
	private GameActivity activity;

	/**
	 * The license value wins whenever the license is initialized, even if it returns an empty id;
	 * the resource is used only before initialization.
	 */
	public static String getAdColonyAppId(@NonNull Context context) {
		License lic = License.getInstance();
		return lic.isInitialized() ? lic.getPermissions().getAdColonyAppId() : context.getString(R.string.adColonyAppId);
	}


	public static String getAdColonyZoneId(@NonNull Context context) {
		License lic = License.getInstance();
		return lic.isInitialized() ? lic.getPermissions().getAdColonyZoneId() : context.getString(R.string.adColonyZoneId);
	}

	public void init(final GameActivity activity) {
		this.activity = activity;
		final String appId = getAdColonyAppId(activity);
		final String zoneId = getAdColonyZoneId(activity);
		
		// With a version lookup failure the options string becomes "version:1.0.0,store:google".
		AdColony.configure(activity, "version:" + getVersionName(activity) + ",store:google", appId, zoneId);

		AdColonyV4VCListener v4vCListener = new AdColonyV4VCListener() {
			@Override
			public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
				// Failed rewards are ignored, and nothing happens if the activity has no
				// double-reward listener set at that moment.
				if (reward.success()) {
					if (activity.getDoubleRewardListener() != null) {
						activity.getDoubleRewardListener().received();
					}
				}
			}
		};
		AdColony.addV4VCListener(v4vCListener);

		AdColonyAdAvailabilityListener availabilityListener = new AdColonyAdAvailabilityListener() {
			@Override
			public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
				L.e("AdColony available: " + available);
				// Each change overwrites the same key, so the preference holds only the latest
				// availability for any zone; apply() saves without blocking this callback.
				activity.getSharedPreferences("ads_pref", Context.MODE_PRIVATE).edit().putBoolean("ad_colony_enabled_key", available).apply();
			}
		};
		AdColony.addAdAvailabilityListener(availabilityListener);
	}

	/**
	 * Any exception from the package lookup leaves the default "1.0.0".
	 */
	private String getVersionName(Activity activity) {
		String version = "1.0.0";
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (Exception ignore) {
		}
		return version;
	}

	public void onPause() {
		// activity is null until init, so pausing before init does not touch the SDK.
		if (activity != null) {
			AdColony.pause();
		}
	}

	public void onResume() {
		if (activity != null) {
			AdColony.resume(activity);
		}
	}
}
