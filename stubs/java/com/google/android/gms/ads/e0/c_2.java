package com.google.android.gms.ads.e0;

/**
 * Stand-in for the ads SDK's listener of the end of its initialisation.
 */
public interface c_2 {
    void a(b_2 initializationStatus);
}
