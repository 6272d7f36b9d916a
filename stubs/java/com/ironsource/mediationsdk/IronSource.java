package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/** Stand-in for the ironSource ad SDK, with no ads. */
public final class IronSource {

    private static String appKey;
    private static InterstitialListener interstitialListener;

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * Fails at once, unlike the ironSource SDK, which loads a banner in the background and reports
     * later.
     */
    public static void loadBanner(IronSourceBannerLayout layout) {
        layout.bannerListener.onBannerAdLoadFailed(noAd());
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void loadInterstitial() {
        interstitialListener.onInterstitialAdLoadFailed(noAd());
    }

    public static void showInterstitial() {
        interstitialListener.onInterstitialAdShowFailed(noAd());
    }

    private static IronSourceError noAd() {
        return new IronSourceError(appKey == null ? "ironSource not started" : "no ad for app key " + appKey);
    }
}
