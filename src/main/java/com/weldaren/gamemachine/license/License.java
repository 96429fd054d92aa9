package com.weldaren.gamemachine.license;

/** The permissions come from the maker's licence server, which can't be had here: the licence stays uninitialised. */
public class License {
	private static final License instance = new License();
	private Permissions permissions;

	/**
	 * Eagerly built singleton. getPermissions returns null while isInitialized is false, so check
	 * that first.
	 */
	public static License getInstance() {
		return instance;
	}

	public boolean isInitialized() {
		return permissions != null;
	}

	public Permissions getPermissions() {
		return permissions;
	}

	/**
	 * Any of these IDs may be null when nothing has set them.
	 */
	public static class Permissions {
		private String adColonyAppId, adColonyZoneId, airPushAppId, airPushApiKey, vungleAppId;

		public String getAdColonyAppId() {
			return adColonyAppId;
		}

		public String getAdColonyZoneId() {
			return adColonyZoneId;
		}

		public String getAirPushAppId() {
			return airPushAppId;
		}

		public String getAirPushApiKey() {
			return airPushApiKey;
		}

		public String getVungleAppId() {
			return vungleAppId;
		}
	}
}
