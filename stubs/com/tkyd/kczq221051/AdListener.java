package com.tkyd.kczq221051;

/** Stand-in for the AirPush SDK's listener. */
public interface AdListener {
	void onAdCached(AdConfig.AdType adType);
	void onIntegrationError(String errorMessage);
	void onAdError(String errorMessage);
	void noAdListener();
	void onAdShowing();
	void onAdClosed();
	void onAdLoadingListener();
	void onAdLoadedListener();
	void onCloseListener();
	void onAdExpandedListner();
	void onAdClickedListener();
}
