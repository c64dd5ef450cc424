package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Google sign-in. The last signed-in account is kept in the preferences of the app
 * that asked last, as the real service keeps it on the device; c reads it, null until a sign-in
 * succeeds.
 */
public class a_2 {
    private static Context app;

    private static SharedPreferences storage(Context context) {
        app = context.getApplicationContext();
        return app.getSharedPreferences("signin", Context.MODE_PRIVATE);
    }

    public static GoogleSignInAccount c(Context context) {
        String name = storage(context).getString(AccountManager.KEY_ACCOUNT_NAME, null);
        return name == null ? null : new GoogleSignInAccount(name);
    }

    public static GoogleSignInClient a(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /**
     * Keeps the account of a successful interactive sign-in as the last signed in.
     */
    public static void signedIn(GoogleSignInAccount account) {
        storage(app).edit().putString(AccountManager.KEY_ACCOUNT_NAME, account.name).apply();
    }
}
