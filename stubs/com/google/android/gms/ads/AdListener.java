/*
 * Every callback here does nothing.
 */
package com.google.android.gms.ads;

/** Stand-in for an ad service that is not rebuilt here: the callbacks that listeners override. */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
