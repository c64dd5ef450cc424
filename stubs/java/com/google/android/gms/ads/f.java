package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for the ads SDK's ad size. a gives the anchored adaptive banner for a width in dp:
 * 15% of the screen's height, from 50 to 90 dp high.
 */
public class f {
    final int widthDp;
    final int heightDp;

    private f(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static f a(Context context, int widthDp) {
        Configuration configuration = context.getResources().getConfiguration();
        return new f(widthDp, Math.max(50, Math.min(90, configuration.screenHeightDp * 15 / 100)));
    }
}
