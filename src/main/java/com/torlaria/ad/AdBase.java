/*
 * Keeps the shared load and show state for each kind of ad. Subclasses set adType and override
 * loadAd and showAd, while ad callbacks call onLoadSuccess, onLoadFailed, onShow and onClose to
 * move adState through the AdConstant codes. A failed load schedules loadAd again after one
 * second, and a close reports to AdSDK and then starts the next load.
 */
package com.torlaria.ad;

import android.os.Handler;
import android.util.Log;

import com.torlaria.blockfallingpuzzle.AppActivity;
import com.umeng.analytics.MobclickAgent;

public class AdBase {
    private final static String TAG = "===AdBase===";
    protected int adType;


    protected String adUnitId = "";

    protected int adState = AdConstant.STATE_INIT;

    AppActivity appActivity;
    protected String name;

    public AdBase() {

    }

    public AdBase(AppActivity appActivity, String adUnitId, String name) {
        this.appActivity = appActivity;
        this.name = name;
        this.adUnitId = adUnitId;
    }

    public void hid() {

    }

    public void showAd() {

    }

    public void loadAd() {
        // Banners return here, so the one-second retry from onLoadFailed does nothing for them; a
        // failed banner stays LOAD_FAIL until showAd requests again.
        if (adType == AdConstant.TYPE_ADMOB_BANNER)
            return;
        adState = AdConstant.STATE_LOADING;
    }


    public void onLoadFailed() {
        Log.d(TAG, "onLoadFailed: " + name);
        adState = AdConstant.STATE_LOAD_FAIL;
        // A Handler made with no arguments uses the calling thread's looper, so onLoadFailed must
        // run on a thread that has one.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, 1000);
    }


    public void onLoadSuccess() {
        Log.d(TAG, "onLoadSuccess: " + name);
        adState = AdConstant.STATE_LOAD_SUCCEED;
    }

    public void onclick() {
    }

    public void onClose() {
        adState = AdConstant.STATE_CLOSED;
        // AdSDK records the close time for its interstitial cooldown before the reload starts.
        AdSDK.getInstance().onClose();
        loadAd();
    }

    public void onShow() {
        adState = AdConstant.STATE_SHOWING;
        if (adType != AdConstant.TYPE_ADMOB_BANNER)
            MobclickAgent.onEvent(appActivity, "ad_show");
    }
}
