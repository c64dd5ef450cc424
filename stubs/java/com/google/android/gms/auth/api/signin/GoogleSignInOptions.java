package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for the sign-in options; p is the Play Games sign-in.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions p = new GoogleSignInOptions();
}
