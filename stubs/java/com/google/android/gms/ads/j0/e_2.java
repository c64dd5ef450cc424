package com.google.android.gms.ads.j0;

import com.google.android.gms.ads.n;

/**
 * Stand-in for the ads SDK's rewarded ad load callback: b failed, c loaded.
 */
public interface e_2 {
    void b(n loadAdError);

    void c();
}
