package com.qq.e.ads.interstitial;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT ad SDK, with no ads. */
public class InterstitialAD {

    private final String appId;
    private final String posId;
    private InterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.appId = appId;
        this.posId = posId;
    }

    public void setADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(new AdError("no ad for app " + appId + ", position " + posId));
    }

    /** Nothing is shown, so nothing is closed. */
    public void closePopupWindow() {
    }
}
