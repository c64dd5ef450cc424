/*
 * Main Cocos2d-x activity. On creation it sets up display cutout handling, Firebase Analytics,
 * silent Play Games sign-in when that app is installed, the ad SDK and Umeng analytics, and it
 * keeps itself in a static instance. The static synchronized methods are entry points that reach
 * the activity through instance, so they depend on onCreate having stored it first. The
 * leaderboard path falls back to interactive sign-in, whose result returns through
 * onActivityResult with RC_SIGN_IN.
 */
package com.torlaria.blockfallingpuzzle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import c.c.b.a.a.e.a_2.g;
import c.c.b.a.g.d_2;
import c.c.b.a.g.f;

import com.google.android.gms.ads.e0.b_2;
import com.google.android.gms.ads.e0.c_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.a_2;
import com.google.android.gms.games.h;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torlaria.ad.AdSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.ResizeLayout;

public class AppActivity extends Cocos2dxActivity {
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set only in onCreate, and only when this activity is the task root; the static methods use
     * it without a null check, so they must not be called before then.
     */
    private static AppActivity instance;
    /**
     * Request codes for startActivityForResult; onActivityResult examines only RC_SIGN_IN.
     */
    private final static int RC_LEADERBOARD_UI = 9004;
    private final static int RC_SIGN_IN = 7;

    private static String TAG = "AppActivity===:";

    synchronized public static String GetPackageName() {
        return instance.getPackageName();
    }


    public static AppActivity getInstance() {
        return instance;
    }

    /**
     * Opens the URI in any app that handles ACTION_VIEW; startActivity throws if no app does.
     */
    private void openURL(String strUrl) {
        Uri uri = Uri.parse(strUrl);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    synchronized static public void rate() {
        Log.d(TAG, "rate: ");

        final AppActivity appActivity = AppActivity.getInstance();
        // Opening the store page is posted to the UI thread, so rate can be called from other
        // threads.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Builds the same store link as getShopURL from the package name.
                String strUrl = "https://play.google.com/store/apps/details?id="+instance.getPackageName();
                instance.openURL(strUrl);
            }
        });
    }

    synchronized static public void share() {
        // Appends the store link to a fixed English message and starts a chooser with an empty
        // title; unlike rate, this runs on the calling thread.
        String shareContent = "I am playing Block Puzzle Falling . Come and play with me together \n "+ instance.getShopURL();
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        instance.startActivity(Intent.createChooser(textIntent, ""));
    }

    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        Log.d(TAG, "isZh: " + language);
        // Locale language codes give "zh" for every Chinese region, so zh_CN and zh_TW both return
        // true.
        if (language.endsWith("zh"))
            return true;
        else
            return false;
    }

    private void showCoverDialog() {
        String tip = "If you like this game, please give us a five star rate. ^_^";
        String textYes = "Rate";
        String textNo = "Cruel rejection";
        if (isZh(this)) {
            tip = "如果您喜欢这个游戏就请给我们个五星好评的评论吧^_^";
            textYes = "去评论";
            textNo = "残忍拒绝";
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);


        dialogBuilder.setTitle("");
        dialogBuilder.setMessage(tip);
        // The dialog cannot be cancelled, so the player must choose one of the two buttons to
        // close it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(textYes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d(TAG, "onClick: buttonYes");
                // Calls the static rate, which posts opening the store page to the UI thread.
                rate();
            }
        });

        dialogBuilder.setNegativeButton(textNo, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d(TAG, "onClick: buttonNo");
                String tip = "The developer shed a tear...";
                Toast toast;
                if (AppActivity.isZh(AppActivity.getInstance()))
                    tip = "开发者伤心的流下了一滴眼泪...";

                toast = Toast.makeText(getContext(), tip, Toast.LENGTH_LONG);
                // Shows a centered long toast instead of one at the default bottom position.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

        dialogBuilder.show();
    }

    synchronized static public void showRateDialog() {
        Log.d(TAG, "showRateDialog: ");
        final AppActivity appActivity = AppActivity.getInstance();
        // An AlertDialog has to be built on the UI thread, so building it is posted there.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.showCoverDialog();
            }
        });
    }


    synchronized static public void submitScore(int score) {
        GoogleSignInAccount account = a_2.c(instance);
        // With no account, the score is not sent and only a log line records it.
        if (account != null) {
            h.a(instance, account).
                    d(instance.getString(R.string.leaderboard_id), score);
        } else {
            Log.d(TAG, "submitScore: lastSignedInAccount is null");
        }
    }

    synchronized static public void showLeaderBoard() {
        GoogleSignInAccount account = a_2.c(instance);
        if (account != null) {
            h.a(instance, account).
                    a(instance.getString(R.string.leaderboard_id))
                    .g(new f<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            // The leaderboard screen opens with RC_LEADERBOARD_UI, and
                            // onActivityResult ignores its result.
                            instance.startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    })
            ;
        } else {
            Log.d(TAG, "showLeaderBoard: lastSignedInAccount is null");
            // After this sign-in the leaderboard is not opened automatically, so the player must
            // call it again once signed in.
            instance.startSignInIntent();
        }

    }

    /**
     * Called only when the Play Games app is installed. The result is only logged, and the account
     * is not stored, so later calls look the account up again.
     */
    private void signInSilently() {
        a_2.a(this,
                GoogleSignInOptions.p).c().b(this, new d_2<GoogleSignInAccount>() {
            @Override
            public void a(c.c.b.a.g.h<GoogleSignInAccount> task) {
                if (task.q()) {
                    // The signed in account is stored in the task's result.
                    Log.d(TAG, "===login success===");
                    GoogleSignInAccount signedInAccount = task.n();
                } else {
                    // Player will need to sign-in explicitly using via UI.
                    Log.d(TAG, "===login failed===");
                }
            }
        });
    }

    /**
     * Only RC_SIGN_IN results are examined. A failed sign-in, or an exception while reading the
     * result, shows the player a dialog with the error message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                com.google.android.gms.auth.api.signin.d_2 result = g.a(data);
                if (result.b()) {
                    result.a();
                } else {
                    String message = result.getStatus().m2();
                    // A missing or empty status message is replaced with a generic text, so the
                    // dialog never shows empty.
                    if (message == null || message.isEmpty()) {
                        message = "sign in other error";
                    }
                    new AlertDialog.Builder(this).setMessage(message)
                            .setNeutralButton(android.R.string.ok, null).show();
                }
            } catch (Exception apiException) {
                Log.w(TAG, "onActivityResult: sign in failed", apiException);
                new AlertDialog.Builder(this).setMessage("sign in other error")
                        .setNeutralButton(android.R.string.ok, null).show();
            }
        }
    }

    private void startSignInIntent() {
        Intent intent = a_2.a(this,
                GoogleSignInOptions.p).a();
        startActivityForResult(intent, RC_SIGN_IN);
    }

    public ResizeLayout getFrameLayOut() {
        // Exposes the base activity's frame layout so AdmobBanner can place its view over the
        // game.
        return this.mFrameLayout;
    }

    String getShopURL() {
        return "https://play.google.com/store/apps/details?id="+getPackageName();
    }


    /**
     * Scans every installed package and matches names without regard to case; it returns true on
     * the first match and false when none match.
     */
    public boolean isAvailable(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setEnableVirtualButton(false);

        super.onCreate(savedInstanceState);

        // When the activity is not the task root, it stops here, so instance, ads and analytics
        // are not set up for it.
        if (!isTaskRoot()) {
            return;
        }

        //避开黑边
        if (Build.VERSION.SDK_INT >= 28) {
            // layoutInDisplayCutoutMode exists from API 28; SHORT_EDGES lets the window extend
            // into the cutout area along the short edges.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }


        // Stored before the ad SDK init below, because AdSDK.init reads AppActivity.getInstance.
        instance = this;
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (isAvailable(this, "com.google.android.play.games")) {
            signInSilently();
        }

        //Initializing the AdMod SDK
        AdSDK.getInstance().init(new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
                // loadAllAds runs in the completion callback, so ad requests are sent only after
                // the SDK reports it has finished initializing.
                AdSDK.getInstance().loadAllAds();
            }
        });

        //友盟
        UMConfigure.preInit(this, getString(R.string.umeng_appkey), getString(R.string.umeng_channel));
        // init follows preInit with the same app key and channel, both read from string resources,
        // for the phone device type.
        UMConfigure.init(this, getString(R.string.umeng_appkey), getString(R.string.umeng_channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
                /*
         * 设置页面采集模式，可选MobclickAgent.PageMode.AUTO、MobclickAgent.PageMode.MANUAL，分别表示自动埋点、手动埋点模式，默认为自动埋点；
         */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    @Override
    public void onPause() {
        // The lifecycle overrides only call through to the base activity.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
