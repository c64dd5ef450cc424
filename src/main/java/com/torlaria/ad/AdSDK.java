/*
 * Lazily created singleton that owns one banner, one interstitial and one rewarded ad, exposes
 * static show and readiness calls, and reports rewarded results to native code. init must run
 * before any static method, because those read instance and its ad fields directly. AppActivity
 * calls init from onCreate and loads the interstitial and rewarded ads once initialization
 * completes. Show requests are posted to the UI thread, and each close updates lastCloseTime so
 * that interstitials can be held back for a while.
 */
package com.torlaria.ad;

import android.util.Log;

import com.google.android.gms.ads.e0.c_2;
import com.google.android.gms.ads.p;
import com.google.android.gms.ads.v;
import com.torlaria.blockfallingpuzzle.AppActivity;
import com.torlaria.blockfallingpuzzle.R;

import java.util.Arrays;

public class AdSDK {
    static private AdSDK instance = null;
    private AppActivity appActivity = null;
    AdBase banner = null;
    AdBase interstitial = null ;
    AdBase rewarded = null;

    private static final String TAG = "===AdSDK:";
    long lastCloseTime = 0;      //关闭广告后的时间点，一段时间内再关广告就不播放广告了
    long adCd = 5;                //在一段时间内再关广告就不播放广告了

    static {
        // Loads the native library that provides rewardedClosed when the class is first used.
        System.loadLibrary("MyGame");
    }

    public static AdSDK getInstance() {
        if (instance == null)
            instance = new AdSDK();
        return instance;
    }

    native public static void rewardedClosed(int i);

    public void init(c_2 onInitializationCompleteListener) {
        AdSDK.getInstance();
        appActivity = AppActivity.getInstance();
        p.b(appActivity, onInitializationCompleteListener);
        v.a_2 builder = p.a().e();
        builder.e(Arrays.asList("B3467E7E707F43E7B43A348CD47671B0", "0EE20AEF95BD60C7D0B5DBC5933CDC58"));
        p.c(builder.a());

        banner = new AdmobBanner(appActivity, appActivity.getString(R.string.admob_banner_id), "banner");
        interstitial = new AdmobInterstitial(appActivity, appActivity.getString(R.string.admob_interstitial_id), "interstitial");
        rewarded = new AdmobRewardVideo(appActivity, appActivity.getString(R.string.admob_rewarded_id), "rewarded");
    }

    public void loadAllAds(){
        // The banner is not loaded here; it sends its own request each time showAd runs.
        interstitial.loadAd();
        rewarded.loadAd();
    }

    static public synchronized void showRewarded() {
        instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdSDK.getInstance().rewarded.showAd();
            }
        });

    }

    static public synchronized boolean isReadyRewarded() {
        // Ready means LOAD_SUCCEED only, so a showing or closed ad reports false until the next
        // load succeeds.
        return AdSDK.getInstance().rewarded.adState == AdConstant.STATE_LOAD_SUCCEED;
    }

    static public synchronized void showInterstitial() {

        long nowTime = System.currentTimeMillis();
        long passTime = nowTime - instance.lastCloseTime;
        // With adCd at 5, a request 3000 ms after a close returns at once, while one 6000 ms after
        // a close goes ahead.
        if (passTime < instance.adCd * 1000) {
            return;
        }

        instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdSDK.getInstance().interstitial.showAd();
            }
        });
    }

    static public synchronized boolean isReadyInterstitial() {
        Log.d(TAG, "isReadyInterstitial: " + instance.interstitial.adState);
        return instance.interstitial.adState == AdConstant.STATE_LOAD_SUCCEED;
    }

    static public synchronized void showBanner() {
        instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdSDK.getInstance().banner.showAd();
            }
        });
    }

    void onRewardClose(boolean isFinished) {
        // Native code receives 1 when the reward callback fired before the close, otherwise 0.
        int finished = isFinished ? 1 : 0;
        AdSDK.rewardedClosed(finished);
    }

    void onClose() {
        lastCloseTime = System.currentTimeMillis();
    }
}
