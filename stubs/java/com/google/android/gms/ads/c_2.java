package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener: every event does nothing unless overridden.
 */
public abstract class c_2 {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(n error) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
