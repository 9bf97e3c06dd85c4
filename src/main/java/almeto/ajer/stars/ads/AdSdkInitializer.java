/*
 * Initialises the ad SDK once per process with the app ID from AdConfig and hands out its manager.
 * Asking for the manager before initialize has been called throws.
 */
package almeto.ajer.stars.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import almeto.ajer.stars.App;

public class AdSdkInitializer {
    private static boolean initialized;

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType(4, 1)
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }

    private static void initSdk(TTAdSdk.InitCallback callback) {
        // The flag is set as soon as init is called, whatever the callback later reports. Later
        // calls are ignored, so their callbacks are never invoked.
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig(), callback);
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void initialize(TTAdSdk.InitCallback callback) {
        initSdk(callback);
    }
}
