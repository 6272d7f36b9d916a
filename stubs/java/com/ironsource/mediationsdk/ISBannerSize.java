package com.ironsource.mediationsdk;

/** Stand-in for the ironSource ad SDK, with no ads. */
public enum ISBannerSize {
    SMART
}
