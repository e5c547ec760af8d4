/*
 * init ignores all its arguments here.
 */
package com.startapp.android.publish;

import android.content.Context;

/** Stand-in for an ad service that is not rebuilt here: init does nothing. */
public class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAds) {
	}
}
