package com.vungle.publisher;

/** Stand-in for the Vungle SDK's listener. */
public interface EventListener {
	void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);
	void onAdStart();
	void onAdEnd(boolean wasCallToActionClicked);
	void onAdPlayableChanged(boolean isAdPlayable);
	void onAdUnavailable(String reason);
}
