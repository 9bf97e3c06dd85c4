/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not
 * rebuilt here: it hands back plain local ads so that the app's ad code runs.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Init always succeeds; like the real SDK, it reports on the main thread after init returns. */
public final class TTAdSdk {

    private static TTAdManager adManager;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        adManager = new TTAdManager();
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static boolean isInitSuccess() {
        return adManager != null;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
