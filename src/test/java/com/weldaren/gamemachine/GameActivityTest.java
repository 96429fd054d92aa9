/*
 * Robolectric tests that build a live GameActivity and then fire the callbacks that the stubbed ad
 * SDKs recorded. They check rewards, saved preferences, pause state and AirPush loads and shows.
 * The stubs keep static state that every test shares, so tests either snapshot counters or reset
 * them.
 */
package com.weldaren.gamemachine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.tkyd.kczq221051.AdConfig;
import com.tkyd.kczq221051.Main;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;
import com.weldaren.gamemachine.ads.managers.AdColonyAd;
import com.weldaren.gamemachine.ads.managers.AirPushAd;
import com.weldaren.gamemachine.ui.activities.GameActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/**
	 * setup() takes the activity through create, start and resume, so every manager is already
	 * initialised and resumed. JUnit builds a fresh activity for each test.
	 */
	private final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
	private final GameActivity activity = controller.get();
	private int rewards;

	{
		// Instance initialisers run after the field initialisers above, so activity is already set
		// here.
		activity.setDoubleRewardListener(() -> rewards++);
	}

	/**
	 * A missing key reads as false, so true means the code saved it.
	 */
	private boolean pref(String key) {
		return activity.getSharedPreferences("ads_pref", Context.MODE_PRIVATE).getBoolean(key, false);
	}

	private void idle() {
		// Advances the main looper clock by 10.5 s, which runs the tasks posted within that
		// window.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10500));
	}

	@Test
	public void startPassesOnPauseAndDestroyDropsPendingSmartWall() {
		assertFalse(AdColony.paused || VunglePub.getInstance().paused);
		// The close schedules a load. Destroying the activity must drop it, so the count is
		// unchanged after idle().
		AdConfig.adListener.onAdClosed();
		int loads = Main.loads;
		controller.pause().stop().destroy();
		assertTrue(AdColony.paused && VunglePub.getInstance().paused);
		idle();
		assertEquals(loads, Main.loads);
	}

	@Test
	public void adColonyRewardsOnlySuccessAndSavesAvailability() {
		assertEquals("version:1.0,store:google", AdColony.clientOptions);
		assertEquals("adColonyApp", AdColony.appId);
		assertEquals("adColonyZone", AdColony.zoneId);
		// A failed reward must not call the listener, but a successful one adds exactly one.
		AdColony.v4vcListener.onAdColonyV4VCReward(new AdColonyV4VCReward(false));
		assertEquals(0, rewards);
		AdColony.v4vcListener.onAdColonyV4VCReward(new AdColonyV4VCReward(true));
		assertEquals(1, rewards);
		AdColony.availabilityListener.onAdColonyAdAvailabilityChange(true, "adColonyZone");
		assertTrue(pref("ad_colony_enabled_key"));
	}

	@Test
	public void adColonyIsNotPausedBeforeInit() {
		new AdColonyAd().onPause();
		// The activity's resume left paused false, so true could only come from this uninitialised
		// manager.
		assertFalse(AdColony.paused);
	}

	@Test
	public void vungleRewardsOnlyCompletedViewAndSavesPlayable() {
		EventListener listener = VunglePub.getInstance().eventListeners[0];
		assertEquals("vungleApp", VunglePub.getInstance().appId);
		// An incomplete view gives nothing, and a completed one gives one reward.
		listener.onVideoView(false, 1, 2);
		listener.onVideoView(true, 2, 2);
		assertEquals(1, rewards);
		listener.onAdPlayableChanged(true);
		assertTrue(pref("vungle_enabled_key"));
	}

	@Test
	public void airPushShowsOnlyCachedSmartWallAndLoadsAgainAfterClose() {
		AirPushAd ad = new AirPushAd();
		// The activity's own AirPush manager already counted loads, so the counters are reset.
		// init also replaces the static listener, so the callbacks below reach this ad.
		Main.loads = Main.shows = 0;
		ad.init(activity);
		assertEquals(12345, AdConfig.appId);
		assertEquals("airPushKey", AdConfig.apiKey);
		assertTrue(AdConfig.cachingEnabled && !AdConfig.testMode);
		// Nothing is cached yet, so no show is requested.
		ad.showSmartWallAd();
		assertEquals(0, Main.shows);
		AdConfig.adListener.onAdCached(AdConfig.AdType.smartwall);
		ad.showSmartWallAd();
		AdConfig.adListener.onAdShowing();
		// Once onAdShowing has fired, this call adds no show, and shows stays at 1.
		ad.showSmartWallAd();
		assertEquals(1, Main.shows);
		AdConfig.adListener.onAdClosed();
		idle();
		assertEquals(2, Main.loads);
	}
}
