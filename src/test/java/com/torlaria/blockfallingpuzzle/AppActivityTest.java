/*
 * Checks AppActivity's static store, share and rate-dialog helpers on a started activity under
 * Robolectric. Intents are read back from the shadow activity, the dialog from ShadowAlertDialog
 * and toasts from ShadowToast, and the main looper is idled after calls whose effect it posts. The
 * rate dialog leads either to the store page or to a long centred toast, and its text follows the
 * language.
 */
package com.torlaria.blockfallingpuzzle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The activity's static methods as the native side calls them, after the app has started.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The store details page for the package name checked in packageNameIsTheApps.
     */
    private static final String STORE_URL =
            "https://play.google.com/store/apps/details?id=com.torlaria.blockfallingpuzzle";
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Idles before reading, as the dialog appears only once the main looper has run; the latest
     * dialog is then this one.
     */
    private AlertDialog showRateDialog() {
        AppActivity.showRateDialog();
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private void assertStorePageOpened() {
        // Takes the next started Intent off the queue, so each call reads a new one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_URL, intent.getDataString());
    }

    @Test
    public void packageNameIsTheApps() {
        assertEquals("com.torlaria.blockfallingpuzzle", AppActivity.GetPackageName());
    }

    @Test
    public void rateOpensTheStorePage() {
        AppActivity.rate();
        shadowOf(getMainLooper()).idle();
        assertStorePageOpened();
    }

    @Test
    public void shareOffersTheStoreAddressInAChooser() {
        // There is no idle here, so the chooser must already be started when share returns.
        AppActivity.share();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // This two-argument getParcelableExtra needs the tests to run at API level 33 or above.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // endsWith is used so that other words may come before the address.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_URL));
    }

    @Test
    public void rateDialogRatesOrShowsATear() {
        AlertDialog dialog = showRateDialog();
        // The dialog is not cancelable, so back cannot dismiss it and the player must choose a
        // button.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("If you like this game, please give us a five star rate. ^_^",
                shadowOf(dialog).getMessage());
        assertEquals("Rate", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());

        // Clicking the negative button dismisses this dialog, so the positive path below needs a
        // freshly shown one.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("The developer shed a tear...", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        showRateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertStorePageOpened();
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void rateDialogIsChineseInAnyZhLocale() {
        AlertDialog dialog = showRateDialog();
        assertEquals("如果您喜欢这个游戏就请给我们个五星好评的评论吧^_^", shadowOf(dialog).getMessage());
        assertEquals("去评论", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("残忍拒绝", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("开发者伤心的流下了一滴眼泪...", ShadowToast.getTextOfLatestToast());
    }
}
