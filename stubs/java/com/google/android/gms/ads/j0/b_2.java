package com.google.android.gms.ads.j0;

/**
 * Stand-in for the ads SDK's reward item, handed over when the player earned the reward.
 */
public class b_2 {
}
