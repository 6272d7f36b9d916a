package com.qq.e.ads.interstitial;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT ad SDK, with no ads. */
public class InterstitialAD {

    private InterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
    }

    public void setADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once, where the GDT SDK fetches an ad first.
     */
    public void loadAD() {
        listener.onNoAD(new AdError());
    }

    /** Nothing is shown, so nothing is closed. */
    public void closePopupWindow() {
    }
}
