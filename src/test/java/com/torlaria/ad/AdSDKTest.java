/*
 * Drives AdSDK's entry points and the Admob ad classes on a started AppActivity under Robolectric.
 * Every ad answer is posted to the paused main looper, so idle, runOneTask and idleFor choose
 * which callbacks have run when an assertion checks. Failed loads are counted from log lines.
 */
package com.torlaria.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RelativeLayout;

import com.torlaria.blockfallingpuzzle.AppActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad jobs as the native side calls them, after the app has started.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSDKTest {
    private AppActivity activity;

    @Before
    public void start() {
        // Idling runs what start-up posted. Later tests show the interstitial and rewarded ads
        // without loading them first, so they rely on this step.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        // AdSDK outlives each test's app; a new process has closed no ad yet.
        AdSDK.getInstance().lastCloseTime = 0;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The whole message must match, so each ad's name counts only its own failures.
     */
    private static long failedLoads(String name) {
        return ShadowLog.getLogsForTag("===AdBase===").stream()
                .filter(log -> log.msg.equals("onLoadFailed: " + name)).count();
    }

    @Test
    public void bannerLoadsAtTheBottomOfTheFrameAndHides() {
        AdSDK.showBanner();
        idle();

        AdBase banner = AdSDK.getInstance().banner;
        assertEquals(AdConstant.STATE_LOAD_SUCCEED, banner.adState);
        View adView = ((RelativeLayout) activity.getFrameLayOut().getChildAt(0)).getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        banner.hid();
        assertEquals(View.INVISIBLE, adView.getVisibility());
    }

    @Test
    public void failedBannerIsNotRequestedAgain() {
        // An empty ad unit id makes e_2.answer post the failure callback, so every load of this
        // banner fails.
        AdmobBanner banner = new AdmobBanner(activity, "", "failing banner");
        banner.showAd();
        // Three seconds would run any retry delayed up to that long, so a count of one shows that
        // no retry ran.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(AdConstant.STATE_LOAD_FAIL, banner.adState);
        assertEquals(1, failedLoads("failing banner"));
    }

    @Test
    public void interstitialShowsClosesAndReloads() {
        assertTrue(AdSDK.isReadyInterstitial());
        AdSDK.showInterstitial();
        // Only one task runs here, so the ad is seen showing before the close that m.i posts after
        // the open.
        shadowOf(getMainLooper()).runOneTask();
        assertEquals(AdConstant.STATE_SHOWING, AdSDK.getInstance().interstitial.adState);
        idle();

        assertNotEquals(0, AdSDK.getInstance().lastCloseTime);
        assertTrue(AdSDK.isReadyInterstitial());
    }

    @Test
    public void interstitialWaitsFiveSecondsAfterAClose() {
        AdSDK.showInterstitial();
        idle();
        long closeTime = AdSDK.getInstance().lastCloseTime;
        AdSDK.showInterstitial();
        idle();
        assertEquals(closeTime, AdSDK.getInstance().lastCloseTime);

        // Moving the close 5000 ms back makes the gap five seconds without waiting, so this show
        // goes ahead and closes again.
        AdSDK.getInstance().lastCloseTime = closeTime - 5000;
        AdSDK.showInterstitial();
        idle();
        assertTrue(AdSDK.getInstance().lastCloseTime >= closeTime);
    }

    @Test
    public void failedInterstitialLoadIsRetriedOneSecondLater() {
        AdmobInterstitial interstitial = new AdmobInterstitial(activity, "", "failing interstitial");
        interstitial.loadAd();
        idle();
        assertEquals(AdConstant.STATE_LOAD_FAIL, interstitial.adState);

        // The retry is due 1000 ms after the failure. At 999 ms only one failure is logged, and
        // one more millisecond runs the retry, which fails again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, failedLoads("failing interstitial"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, failedLoads("failing interstitial"));
    }

    @Test
    public void rewardedTellsTheNativeSideTheRewardThenReloads() {
        assertTrue(AdSDK.isReadyRewarded());
        AdSDK.showRewarded();
        idle();

        // c_2.c posts opened, reward earned and closed in that order, and the line is checked only
        // after all three have run.
        assertEquals("rewardedClosed 1", ShadowLog.getLogsForTag("MyGame").get(0).msg);
        assertTrue(AdSDK.isReadyRewarded());
    }
}
