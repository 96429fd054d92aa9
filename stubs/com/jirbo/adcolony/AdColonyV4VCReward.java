package com.jirbo.adcolony;

/** Stand-in for the AdColony SDK's reward, made by whoever plays the network. */
public class AdColonyV4VCReward {
	private final boolean success;

	public AdColonyV4VCReward(boolean success) {
		this.success = success;
	}

	public boolean success() {
		return success;
	}
}
