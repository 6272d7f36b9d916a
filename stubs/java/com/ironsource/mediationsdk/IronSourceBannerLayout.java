package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

/** Stand-in for the ironSource ad SDK, with no ads. */
public class IronSourceBannerLayout extends FrameLayout {

    BannerListener bannerListener;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    /**
     * Only stored and never called, unlike the SDK, which reports banner events.
     */
    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }
}
