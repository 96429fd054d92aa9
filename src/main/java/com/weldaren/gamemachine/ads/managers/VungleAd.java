/*
 * Wraps the VunglePub singleton for a game screen. init starts it with an app id from the license
 * permissions when the license is initialized, or from a string resource otherwise, and registers
 * a listener. Completed video views trigger the activity's double-reward listener on the UI
 * thread, and playability changes are saved in the "ads_pref" shared preferences. onResume and
 * onPause forward the activity lifecycle to the SDK.
 */
package com.weldaren.gamemachine.ads.managers;

import android.app.Activity;
import android.content.Context;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;
import com.weldaren.gamemachine.R;
import com.weldaren.gamemachine.license.License;
import com.weldaren.gamemachine.ui.activities.GameActivity;
import com.weldaren.gamemachine.utils.L;

public class VungleAd {
	private VunglePub vunglePub;

	public VungleAd() {
		vunglePub = VunglePub.getInstance();
	}

	public void init(final GameActivity activity) {
		vunglePub.init(activity, getVungleAppId(activity));

		EventListener vungleListener = new EventListener() {

			@Override
			public void onVideoView(boolean isCompletedView, final int watchedMillis, final int videoDurationMillis) {
				L.e("VungleAd onVideoView: " + isCompletedView);
				// Only fully watched videos earn the reward; partial views are ignored.
				if (isCompletedView && activity.getDoubleRewardListener() != null) {
					// runOnUiThread makes the reward callback run on the main thread whichever
					// thread delivered this event.
					activity.runOnUiThread(new Runnable() {
						@Override public void run() {
							activity.getDoubleRewardListener().received();
						}
					});
				}
			}

			@Override
			public void onAdStart() {
				L.e("VungleAd onAdStart");
			}

			@Override
			public void onAdEnd(boolean wasCallToActionClicked) {
				L.e("VungleAd onAdEnd: " + wasCallToActionClicked);
			}

			@Override
			public void onAdPlayableChanged(boolean isAdPlayable) {
				L.e("VungleAd onAdPlayableChanged: " + isAdPlayable);
				// Stored beside the AdColony flag in the same preferences file, so each provider's
				// availability can be read from one place.
				activity.getSharedPreferences("ads_pref", Context.MODE_PRIVATE).edit().putBoolean("vungle_enabled_key", isAdPlayable).apply();
			}

			@Override
			public void onAdUnavailable(String reason) {
				L.e("VungleAd onAdUnavailable: " + reason);
			}
		};
		vunglePub.addEventListeners(vungleListener);
	}

	private String getVungleAppId(Activity activity) {
		License lic = License.getInstance();
		return lic.isInitialized() ? lic.getPermissions().getVungleAppId() : activity.getString(R.string.vungleAppId);
	}

	/**
	 * Forwarded even before init, unlike AdColonyAd, which waits until init has run.
	 */
	public void onResume() {
		vunglePub.onResume();
	}

	public void onPause() {
		vunglePub.onPause();
	}

}
