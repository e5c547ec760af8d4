/*
 * Every request here only logs a warning and reports NO_NETWORK to the listener at once, and no ad
 * is ever available, whereas the real SDK fetches ads over the network.
 */
package com.admarvel.android.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for an ad service that is not rebuilt here. No ad network can be reached, so every request
 * fails at once and no interstitial is ever available. */
public class AdMarvelInterstitialAds {

	public interface AdMarvelInterstitialAdListener {
		void onAdMarvelVideoActivityLaunched(AdMarvelVideoActivity activity, AdMarvelInterstitialAds ads);

		void onAdmarvelActivityLaunched(AdMarvelActivity activity, AdMarvelInterstitialAds ads);

		void onClickInterstitialAd(String noOfticks, AdMarvelInterstitialAds ads);

		void onCloseInterstitialAd(AdMarvelInterstitialAds ads);

		void onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork network, AdMarvelInterstitialAds ads,
				int errorCode, AdMarvelUtils.ErrorReason reason);

		void onInterstitialDisplayed(AdMarvelInterstitialAds ads);

		void onReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork network, AdMarvelInterstitialAds ads, AdMarvelAd ad);

		void onRequestInterstitialAd(AdMarvelInterstitialAds ads);
	}

	private AdMarvelInterstitialAdListener listener;

	public AdMarvelInterstitialAds(Context context, int a, int b, int c, int d) {
	}

	public void setListener(AdMarvelInterstitialAdListener listener) {
		this.listener = listener;
	}

	public void requestNewInterstitialAd(Context context, Map<String, Object> targetParams, String partnerId,
			String siteId, Activity activity) {
		Log.w("AdMarvel", "no network: interstitial request for site " + siteId + " failed");
		if (listener != null) {
			listener.onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork.ADMARVEL, this, 0,
					AdMarvelUtils.ErrorReason.NO_NETWORK);
		}
	}

	public boolean isInterstitialAdAvailable() {
		return false;
	}

	public void displayInterstitial(Activity activity, AdMarvelUtils.SDKAdNetwork network, AdMarvelAd ad) {
	}
}
