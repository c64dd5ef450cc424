package c.c.b.a.a.e.a_2;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.a_2;
import com.google.android.gms.auth.api.signin.d_2;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the reader of the interactive sign-in's result. A result that names an account
 * (AccountManager.KEY_ACCOUNT_NAME) is a success and makes that account the last signed in; any
 * other is a failure, with the result's AccountManager.KEY_ERROR_MESSAGE as its status message.
 */
public class g {
    public static d_2 a(Intent data) {
        Intent result = data == null ? new Intent() : data;
        String name = result.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null) {
            return new d_2(null, new Status(result.getStringExtra(AccountManager.KEY_ERROR_MESSAGE)));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(name);
        a_2.signedIn(account);
        return new d_2(account, new Status(null));
    }
}
