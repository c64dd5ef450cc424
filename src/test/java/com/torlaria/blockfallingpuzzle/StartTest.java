/*
 * Checks what AppActivity's start-up leaves in place. As the task's root, it sets the shared
 * instance, the ad layout, loaded ads and short-edges cutout mode; when not the root, it sets none
 * of these.
 */
package com.torlaria.blockfallingpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.torlaria.ad.AdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startSetsUpTheGameFrameAdsAndWindow() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Ad initialisation and loads answer on the main looper, so the test must idle first.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(activity, AppActivity.getInstance());
        assertEquals(RelativeLayout.class, activity.getFrameLayOut().getChildAt(0).getClass());
        assertTrue(AdSDK.isReadyInterstitial());
        assertTrue(AdSDK.isReadyRewarded());
        // Short-edges mode lets the game draw into the display cutout.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void startStopsAfterSuperOnCreateWhenNotTaskRoot() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        // Set before setup, so onCreate already sees that the activity is not the root.
        shadowOf(controller.get()).setIsTaskRoot(false);
        AppActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotSame(activity, AppActivity.getInstance());
        // Cocos2dxActivity's onCreate still makes the frame, but nothing is added to it, and the
        // cutout mode keeps its default of 0.
        assertEquals(0, activity.getFrameLayOut().getChildCount());
        assertEquals(0, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }
}
