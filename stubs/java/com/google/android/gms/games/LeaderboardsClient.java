package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import c.c.b.a.g.h;

/**
 * Stand-in for Play Games' leaderboards, kept in the app's preferences: each leaderboard keeps
 * its best score, and a gives the Intent that shows a leaderboard, with that score in it.
 */
public class LeaderboardsClient {
    private static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
    public static final String EXTRA_SCORE = "score";
    private final SharedPreferences scores;

    LeaderboardsClient(Context context) {
        scores = context.getSharedPreferences("leaderboards", Context.MODE_PRIVATE);
    }

    /**
     * Play Games sends a submitted score to its servers, whereas here the score never leaves the
     * device.
     */
    public void d(String leaderboardId, long score) {
        if (score > scores.getLong(leaderboardId, Long.MIN_VALUE)) {
            scores.edit().putLong(leaderboardId, score).apply();
        }
    }

    public h<Intent> a(String leaderboardId) {
        return new h<>(new Intent(ACTION_SHOW_LEADERBOARD)
                .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
                .putExtra(EXTRA_SCORE, scores.getLong(leaderboardId, 0)));
    }
}
