package com.vungle.publisher;

import android.content.Context;

/** Stand-in for the Vungle SDK, an ad service: it fires nothing, and keeps what the app hands it for a test to read. */
public class VunglePub {
	private static final VunglePub instance = new VunglePub();
	public String appId;
	public EventListener[] eventListeners;
	public boolean paused;

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId) {
		this.appId = appId;
	}

	/**
	 * Replaces earlier listeners; the SDK adds them.
	 */
	public void addEventListeners(EventListener... eventListeners) {
		this.eventListeners = eventListeners;
	}

	public void onResume() {
		paused = false;
	}

	public void onPause() {
		paused = true;
	}
}
