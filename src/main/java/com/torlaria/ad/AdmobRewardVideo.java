/*
 * Creates a new rewarded ad object on every load and tells AdSDK, when the ad is dismissed,
 * whether the reward was earned. isFinish is cleared when a load starts, set to true by the reward
 * callback and read by the dismissal callback, so native code gets 1 only when the player earned
 * the reward. The close path in AdBase then starts the next load.
 */
package com.torlaria.ad;

import android.util.Log;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.j0.b_2;
import com.google.android.gms.ads.j0.c_2;
import com.google.android.gms.ads.j0.d_2;
import com.google.android.gms.ads.j0.e_2;
import com.google.android.gms.ads.n;
import com.torlaria.blockfallingpuzzle.AppActivity;

public class AdmobRewardVideo extends AdBase {

    private final String TAG = "===Rewarded: ";
    private c_2 rewardedAd;
    private boolean isFinish = false;

    private AdmobRewardVideo() {
    }

    public AdmobRewardVideo(AppActivity appActivity, String adUnitId, String name) {
        super(appActivity, adUnitId, name);
        adType = AdConstant.TYPE_ADMOB_REWARDVIDEO;
    }

    @Override
    public void loadAd() {
        // Same guard as the interstitial: skip the request when an ad is ready, loading or
        // showing.
        if (adState != AdConstant.STATE_LOAD_SUCCEED &&
                adState != AdConstant.STATE_LOADING && adState != AdConstant.STATE_SHOWING) {
            super.loadAd();
            isFinish = false;
            rewardedAd = new c_2(appActivity, adUnitId);
            e_2 loadCallback = new e_2() {
                @Override
                public void b(n loadAdError) {
                    onLoadFailed();
                }

                @Override
                public void c() {
                    onLoadSuccess();
                }
            };

            com.google.android.gms.ads.e_2 adRequest = new com.google.android.gms.ads.e_2.a_2().d();
            rewardedAd.b(adRequest, loadCallback);
        }
    }

    @Override
    public void showAd() {
        super.showAd();
        // rewardedAd is created only in loadAd, so showAd must follow a load; when the ad is not
        // loaded, the call only writes a log line.
        if (rewardedAd.a()) {
            d_2 adCallback = new d_2() {
                @Override
                public void a() {
                    AdSDK.getInstance().onRewardClose(isFinish);
                    onClose();
                }

                @Override
                public void c(a_2 adError) {
                    // A failure to show marks the state LOAD_FAIL and goes through the one-second
                    // reload in AdBase.
                    onLoadFailed();
                }

                @Override
                public void d() {
                    onShow();
                }

                @Override
                public void e(b_2 rewardItem) {
                    isFinish = true;
                }
            };
            rewardedAd.c(appActivity, adCallback);
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }
}
