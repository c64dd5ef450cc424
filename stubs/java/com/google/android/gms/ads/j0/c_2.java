package com.google.android.gms.ads.j0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.n;

/**
 * Stand-in for the ads SDK's rewarded ad. A loaded ad shows once, as a player who watches it to
 * the end and closes it: opened, reward earned, closed, each on the main looper; after that it is
 * no longer loaded.
 */
public class c_2 {
    private final String adUnitId;
    private boolean loaded;

    public c_2(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(com.google.android.gms.ads.e_2 adRequest, e_2 loadCallback) {
        adRequest.answer(adUnitId, () -> {
            loaded = true;
            loadCallback.c();
        }, () -> loadCallback.b(new n()));
    }

    public boolean a() {
        return loaded;
    }

    public void c(Activity activity, d_2 callback) {
        loaded = false;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> callback.d());
        handler.post(() -> callback.e(new b_2()));
        handler.post(() -> callback.a());
    }
}
