package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's ad request, made by its builder a_2. The stand-in ads load through
 * answer: on the main looper, later, loaded, or failed to load when the ad unit id is empty.
 */
public class e_2 {
    public void answer(String adUnitId, Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(adUnitId == null || adUnitId.isEmpty() ? failed : loaded);
    }

    /**
     * Stand-in for the ad request's builder.
     */
    public static class a_2 {
        public e_2 d() {
            return new e_2();
        }
    }
}
