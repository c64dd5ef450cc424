package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e0.b_2;
import com.google.android.gms.ads.e0.c_2;

import java.util.ArrayList;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point (MobileAds). Initialisation completes on
 * the main looper after b returns; the request configuration is kept for the whole process.
 */
public class p {
    private static v requestConfiguration = new v(new ArrayList<String>());

    public static void b(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }

    public static v a() {
        return requestConfiguration;
    }

    public static void c(v configuration) {
        requestConfiguration = configuration;
    }
}
