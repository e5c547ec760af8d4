package com.admarvel.android.ads;

/** Stand-in for an ad service that is not rebuilt here: a plain type. */
public class AdMarvelAd {
}
