/*
 * Stand-in for the game's native library MyGame (the Cocos2d-x game itself is not rebuilt). It
 * takes the rewarded ad's close from AdSDK and logs it as Log.d("MyGame", "rewardedClosed <i>").
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_torlaria_ad_AdSDK_rewardedClosed(JNIEnv *env, jclass cls, jint i) {
    char text[32];
    snprintf(text, sizeof text, "rewardedClosed %d", (int) i);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "MyGame"),
                                (*env)->NewStringUTF(env, text));
}
