package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for a signed-in Google account.
 */
public class GoogleSignInAccount {
    final String name;

    public GoogleSignInAccount(String name) {
        this.name = name;
    }
}
