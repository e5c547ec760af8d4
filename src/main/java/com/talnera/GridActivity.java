/*
 * Shows a grid of the images listed in the app's "background" asset folder. When one is tapped, it
 * stores that image's asset path in the static path field, opens MainActivity and closes itself.
 * Unless ads are switched off, onCreate requests an AdMarvel interstitial with this activity as
 * listener. A received ad is displayed, and a failed request falls back to a StartApp ad. The
 * static removeAds flag is shared by the creation step and both callbacks.
 */
package com.talnera;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.admarvel.android.ads.AdMarvelActivity;
import com.admarvel.android.ads.AdMarvelAd;
import com.admarvel.android.ads.AdMarvelInterstitialAds;
import com.admarvel.android.ads.AdMarvelUtils;
import com.admarvel.android.ads.AdMarvelVideoActivity;
import com.admarvel.android.ads.AdMarvelView;
import com.common.ImageAdapter;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GridActivity extends Activity implements
		AdMarvelInterstitialAds.AdMarvelInterstitialAdListener {

	GridView gridView;
	String[] images;
	public static String path;

	private Activity context;
	private StartAppAd startAppAd = new StartAppAd(this);
	Map<String, Object> targetParams;
	private AdMarvelVideoActivity adMarvelVideoActivity = null;
	private AdMarvelInterstitialAds adMarvelInterstitialAds;
	private String TAG = "MainActivity";
	// Make sure you replace these with yours when you integrate into your APP.
	private String _siteId = "YOUR_SITE_ID";
	private String _partnerId = "YOUR_PARTNER_ID";
	private String _siteIdbaner = "YOUR_BANNER_SITE_ID";

	public static final String REMOVEADS = "removeads";
	public static boolean stickerPurchased;
	/**
	 * Static, so once true it stays true for the process, and later onCreate calls skip the
	 * preference read and all ad setup.
	 */
	public static boolean removeAds;
	AdMarvelView adMarvelView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridlayout);

		SharedPreferences pref = this.getSharedPreferences("version",
				Activity.MODE_PRIVATE);
		pref.edit();

		if (!removeAds) {
			removeAds = pref.getBoolean(REMOVEADS, false);
			adMarvelInterstitialAds = new AdMarvelInterstitialAds(this,
					0, 7499117, 65280, 0);

			Map<String, Object> targetParams = new HashMap<String, Object>();
			targetParams.put("ADCOLONY", "42.253387,-83.6874026");
			targetParams.put("test", "bt_inapp");
			// The preference read above can turn ads off, so the request is made only when the
			// stored flag is also false; StartApp is still initialised in that case.
			if (!removeAds) {

				adMarvelInterstitialAds.setListener(this);

				adMarvelInterstitialAds.requestNewInterstitialAd(
						this, targetParams, _partnerId, _siteId, this);
			}

			StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		}

		gridView = findViewById(R.id.gridView1);

		try {
			// If listing fails, the exception is only printed and images stays null when passed to
			// the adapter.
			images = getAssets().list("background");

		} catch (IOException e) {
			e.printStackTrace();
		}
		gridView.setAdapter(new ImageAdapter(this, images,
				getResources().getInteger(R.integer.column)));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				FirstActivity.mainimageuri = null;
				path = "assets://background/" + images[position];
				startActivity(new Intent(GridActivity.this, MainActivity.class));
				// Finishing removes the grid from the back stack, so going back from MainActivity
				// does not return here.
				GridActivity.this.finish();
			}
		});

	}

	@Override
	public void onAdMarvelVideoActivityLaunched(
			AdMarvelVideoActivity animActivity,
			AdMarvelInterstitialAds adMarvelInterstitialAds) {
	}

	@Override
	public void onAdmarvelActivityLaunched(AdMarvelActivity adMarvelActivity,
			AdMarvelInterstitialAds adMarvelInterstitialAds) {
	}

	@Override
	public void onClickInterstitialAd(String noOfticks,
			AdMarvelInterstitialAds adMarvelInterstitialAds) {
	}

	@Override
	public void onCloseInterstitialAd(AdMarvelInterstitialAds adMarvelInterstitial) {
		Log.e(TAG, "onCloseInterstitialAd");
	}

	@Override
	public void onFailedToReceiveInterstitialAd(
			AdMarvelUtils.SDKAdNetwork failedSDKAdNetwork,
			AdMarvelInterstitialAds adMarvelInterstitialAds, int errorCode,
			AdMarvelUtils.ErrorReason errorReason) {

		// When the AdMarvel request fails and ads are still on, a StartApp ad is shown and another
		// is loaded.
		if (!removeAds) {

			startAppAd.showAd();
			startAppAd.loadAd();
		}
	}

	@Override
	public void onInterstitialDisplayed(
			AdMarvelInterstitialAds adMarvelInterstitialAds) {

	}

	@Override
	public void onReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork sdkAdNetwork,
			AdMarvelInterstitialAds interstitialAds, AdMarvelAd admarvelAd) {
		if (!removeAds) {

			// Checks the instance created in onCreate rather than the callback's interstitialAds
			// argument, and displays only when that instance reports an ad ready.
			if (adMarvelInterstitialAds.isInterstitialAdAvailable()) {
				adMarvelInterstitialAds.displayInterstitial(this, sdkAdNetwork,
						admarvelAd);
			}
		}
	}

	@Override
	public void onRequestInterstitialAd(
			AdMarvelInterstitialAds adMarvelInterstitialAds) {

	}

}
