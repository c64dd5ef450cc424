/*
 * Builds a banner view pinned to the bottom of the screen at construction and adds it, inside a
 * RelativeLayout, over the activity's frame layout. The view's listener turns its events into
 * AdBase state changes. Each showAd sends a fresh request to the view. hid only makes the view
 * invisible, and nothing in this class makes it visible again.
 */
package com.torlaria.ad;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.n;
import com.torlaria.blockfallingpuzzle.AppActivity;

public class AdmobBanner extends AdBase {


    private h adView;

    private AdmobBanner() {

    }


    public AdmobBanner(AppActivity appActivity, String adUnitId, String name) {
        super(appActivity, adUnitId, name);
        adType = AdConstant.TYPE_ADMOB_BANNER;
        // This adds views to the activity layout, so it has to run on the UI thread; AdSDK.init is
        // called from onCreate.
        adView = new h(appActivity);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(adUnitId);
        // The fully transparent background lets the game show through until an ad fills the view.
        adView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        RelativeLayout relativeLayout = new RelativeLayout(appActivity);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        relativeLayout.addView(adView, adParams);

        appActivity.getFrameLayOut().addView(relativeLayout);

        adView.setAdListener(new c_2() {
            @Override
            public void onAdClosed() {
                onClose();
            }

            @Override
            public void onAdFailedToLoad(n adError) {
                super.onAdFailedToLoad(adError);
                // onLoadFailed schedules a retry, but AdBase.loadAd returns at once for banners,
                // so the failed state stays until the next showAd.
                onLoadFailed();
            }

            @Override
            public void onAdLeftApplication() {
                onclick();
            }

            @Override
            public void onAdLoaded() {
                adState = AdConstant.STATE_LOAD_SUCCEED;
                onLoadSuccess();
            }

            @Override
            public void onAdOpened() {
                onShow();
            }
        });
    }

    @Override
    public void hid() {
        adView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAd() {
        e_2 adRequest = new e_2.a_2().d();
        adView.b(adRequest);
    }


    private f getAdSize() {
        Display display = appActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width to density-independent units. For example, 1080 px at density
        // 2.75 gives 392.7, and the cast truncates it to 392.
        int adWidth = (int) (widthPixels / density);

        return f.a(appActivity, adWidth);
    }


}
