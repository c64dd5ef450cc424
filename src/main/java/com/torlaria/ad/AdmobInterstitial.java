/*
 * Wraps one interstitial ad object whose listener, set in the constructor, drives adState. loadAd
 * sends a request only when no ad is ready, loading or showing. showAd displays the ad only when
 * the ad object reports it is loaded. Because AdBase.onClose calls loadAd, every close starts the
 * next load at once.
 */
package com.torlaria.ad;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.n;
import com.torlaria.blockfallingpuzzle.AppActivity;

public class AdmobInterstitial extends AdBase {
    private m mInterstitialAd;
    private final String TAG = "=== AdmobInterstitial";

    private AdmobInterstitial() {
        super();

    }

    public AdmobInterstitial(AppActivity appActivity, String adUnitId, String name) {
        super(appActivity, adUnitId, name);

        adType = AdConstant.TYPE_ADMOB_INTERSTITIAL;
        mInterstitialAd = new m(appActivity);
        mInterstitialAd.f(adUnitId);
        mInterstitialAd.d(new c_2() {
            public void onAdClosed() {
                adState = AdConstant.STATE_CLOSED;
                onClose();
            }

            public void onAdFailedToLoad(n adError) {
                adState = AdConstant.STATE_LOAD_FAIL;
                onLoadFailed();
            }

            public void onAdLeftApplication() {
                onclick();
            }

            public void onAdLoaded() {
                adState = AdConstant.STATE_LOAD_SUCCEED;
                onLoadSuccess();
            }

            public void onAdOpened() {
                onShow();
                adState = AdConstant.STATE_SHOWING;
            }
        });

    }


    @Override
    public void loadAd() {
        // The guard stops duplicate requests, since both the one-second retry and the close path
        // call loadAd; without it a loaded ad would be requested again.
        if (adState != AdConstant.STATE_LOAD_SUCCEED &&
                adState != AdConstant.STATE_LOADING && adState != AdConstant.STATE_SHOWING) {
            super.loadAd();
            adState = AdConstant.STATE_LOADING;
            e_2 adRequest = new e_2.a_2().d();
            mInterstitialAd.c(adRequest);
        }

    }

    @Override
    public void showAd() {
        super.showAd();
        // When no ad is loaded, the request is dropped and no load is started here.
        if (mInterstitialAd.b()) {
            mInterstitialAd.i();
        }
    }
}
