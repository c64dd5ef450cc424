package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import c.c.b.a.g.h;

/**
 * Stand-in for the sign-in client: c the silent sign-in, which succeeds with the last signed-in
 * account and fails without one; a the Intent of the interactive sign-in, whose result
 * c.c.b.a.a.e.a_2.g reads.
 */
public class GoogleSignInClient {
    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public h<GoogleSignInAccount> c() {
        return new h<>(a_2.c(activity));
    }

    public Intent a() {
        return new Intent(ACTION_SIGN_IN);
    }
}
