package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's interstitial ad. A loaded ad shows once, as a player who watches it
 * and closes it: opened, then closed, each on the main looper; after that it is no longer loaded.
 */
public class m {
    private String adUnitId;
    private c_2 adListener;
    private boolean loaded;

    public m(Context context) {
    }

    public void f(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void d(c_2 adListener) {
        this.adListener = adListener;
    }

    public void c(e_2 adRequest) {
        adRequest.answer(adUnitId, () -> {
            loaded = true;
            adListener.onAdLoaded();
        }, () -> adListener.onAdFailedToLoad(new n()));
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        loaded = false;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> adListener.onAdOpened());
        handler.post(() -> adListener.onAdClosed());
    }
}
