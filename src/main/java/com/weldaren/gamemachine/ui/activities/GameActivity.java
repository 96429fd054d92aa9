/*
 * Hosts the game screen and drives three ad managers through the activity lifecycle: each is given
 * the activity in onCreate, the AdColony and Vungle managers are resumed and paused along with it,
 * and the AirPush manager is only released in onDestroy.
 */
package com.weldaren.gamemachine.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.weldaren.gamemachine.ads.managers.AdColonyAd;
import com.weldaren.gamemachine.ads.managers.AirPushAd;
import com.weldaren.gamemachine.ads.managers.VungleAd;

public class GameActivity extends Activity {
	private final AdColonyAd adColonyAd = new AdColonyAd();
	private final VungleAd vungleAd = new VungleAd();
	private final AirPushAd airPushAd = new AirPushAd();
	/**
	 * Null until setDoubleRewardListener is called. The test counts each call as one granted
	 * reward.
	 */
	private DoubleRewardListener doubleRewardListener;

	public interface DoubleRewardListener {
		void received();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, because Android requires the super lifecycle call.
		adColonyAd.init(this);
		vungleAd.init(this);
		airPushAd.init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		adColonyAd.onResume();
		vungleAd.onResume();
	}

	@Override
	protected void onPause() {
		// The managers pause before super.onPause, mirroring onResume, which resumes them after
		// super.
		adColonyAd.onPause();
		vungleAd.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		airPushAd.release();
		super.onDestroy();
	}

	public DoubleRewardListener getDoubleRewardListener() {
		return doubleRewardListener;
	}

	public void setDoubleRewardListener(DoubleRewardListener doubleRewardListener) {
		this.doubleRewardListener = doubleRewardListener;
	}
}
