package com.google.android.gms.ads.j0;

import com.google.android.gms.ads.a_2;

/**
 * Stand-in for the ads SDK's rewarded ad show callback: a closed, c failed to show, d opened,
 * e reward earned.
 */
public interface d_2 {
    void a();

    void c(a_2 adError);

    void d();

    void e(b_2 rewardItem);
}
