/*
 * Integer codes shared by the ad classes: TYPE_ values tag each AdBase subclass, and STATE_ values
 * are the adState steps from INIT through LOADING, LOAD_FAIL or LOAD_SUCCEED to SHOWING and
 * CLOSED.
 */
package com.torlaria.ad;

public class AdConstant {
    public static final int TYPE_ADMOB_BANNER = 1;
    public static final int TYPE_ADMOB_INTERSTITIAL = 2;
    public static final int TYPE_ADMOB_REWARDVIDEO = 3;

    public static final int STATE_INIT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOAD_FAIL = 2;
    public static final int STATE_LOAD_SUCCEED = 3;
    public static final int STATE_SHOWING = 4;
    public static final int STATE_CLOSED = 5;


}
