/*
 * Follows sign-in, score submission and the leaderboard through AppActivity's static calls. These
 * are answered by the Google sign-in and leaderboard classes shown here, which keep the signed-in
 * account and best scores in shared preferences. showLeaderBoard is the probe: signed out, it
 * starts sign-in for result with code 7, and signed in, it starts the leaderboard with 9004. Logs
 * under "AppActivity===:" show what submitScore and start-up's silent sign-in did.
 */
package com.torlaria.blockfallingpuzzle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.games.LeaderboardsClient;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

/**
 * Sign-in, submitScore and showLeaderBoard as the native side calls them, after the app has
 * started.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    private IntentForResult showLeaderBoard() {
        AppActivity.showLeaderBoard();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private void signIn(int resultCode, Intent result) {
        IntentForResult signIn = showLeaderBoard();
        assertEquals(7, signIn.requestCode);
        // Hands the result to the activity as if the sign-in screen had returned it.
        shadowOf(activity).receiveResult(signIn.intent, resultCode, result);
    }

    private void signIn() {
        // An account name extra makes g.a succeed and a_2.signedIn store the account.
        signIn(Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@example.com"));
    }

    private static List<String> logs() {
        return ShadowLog.getLogsForTag("AppActivity===:").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void leaderboardAsksForSignInThenOpens() {
        signIn();

        IntentForResult leaderboard = showLeaderBoard();
        assertEquals(9004, leaderboard.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_id),
                leaderboard.intent.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
    }

    @Test
    public void failedSignInLeavesThePlayerSignedOut() {
        // g.a reads null data as an empty Intent with no name, which is a failure, and nothing is
        // stored.
        signIn(Activity.RESULT_CANCELED, null);

        assertEquals(7, showLeaderBoard().requestCode);
    }

    @Test
    public void scoreReachesTheLeaderboardOnlyWhenSignedIn() {
        AppActivity.submitScore(500);
        assertTrue(logs().contains("submitScore: lastSignedInAccount is null"));

        signIn();
        // LeaderboardsClient.d keeps only a higher score: 120 is kept, 80 is lower and dropped,
        // and the refused 500 never counted.
        AppActivity.submitScore(120);
        AppActivity.submitScore(80);
        assertEquals(120, showLeaderBoard().intent.getLongExtra(LeaderboardsClient.EXTRA_SCORE, 0));
    }

    @Test
    public void silentSignInRunsOnlyWithPlayGamesInstalled() {
        assertTrue(logs().stream().noneMatch(msg -> msg.startsWith("===login")));

        PackageInfo playGames = new PackageInfo();
        playGames.packageName = "com.google.android.play.games";
        // Installing Play Games makes the next start-up try silent sign-in. With no stored
        // account, GoogleSignInClient.c's task has no result, so the sign-in fails.
        shadowOf(activity.getPackageManager()).installPackage(playGames);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertTrue(logs().contains("===login failed==="));

        // The stored account lasts across activities, so the next start-up's silent sign-in
        // succeeds.
        signIn();
        Robolectric.buildActivity(AppActivity.class).setup();
        assertTrue(logs().contains("===login success==="));
    }
}
