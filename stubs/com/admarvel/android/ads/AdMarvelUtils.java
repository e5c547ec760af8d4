/*
 * Only the enum constants the stubbed request reports.
 */
package com.admarvel.android.ads;

/** Stand-in for an ad service that is not rebuilt here: only the enums its callers name. */
public class AdMarvelUtils {

	public enum SDKAdNetwork {
		ADMARVEL
	}

	public enum ErrorReason {
		NO_NETWORK
	}
}
