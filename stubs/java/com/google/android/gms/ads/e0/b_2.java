package com.google.android.gms.ads.e0;

/**
 * Stand-in for the ads SDK's initialisation status.
 */
public class b_2 {
}
