/*
 * Holds process-wide static ad settings: slot IDs, the two on/off flags, and the counters that set
 * how often full-screen videos run. The app ID is read once, when AdSdkInitializer starts the SDK,
 * while slot IDs are read on each request, so setters must run before those points to take effect.
 */
package almeto.ajer.stars.ads;

/**
 * 广告配置管理类
 * 集中管理所有广告位ID和全局开关
 */
public class AdConfig {

    public static String sdkKey = "YOUR_SDK_KEY";

    private static String appId = "YOUR_APP_ID";
    private static String nativeSlotId = "YOUR_NATIVE_SLOT_ID";
    private static String interstitialSlotId = "YOUR_INTERSTITIAL_SLOT_ID";
    private static String fullVideoSlotId = "YOUR_FULL_VIDEO_SLOT_ID";
    private static String bannerSlotId = "YOUR_BANNER_SLOT_ID";

    public static boolean adEnabled = true;
    /**
     * showBanner, requestFullVideo, showFullVideoAd and showFullVideoWithDialog in
     * AdDisplayManager proceed only while adEnabled is true and adDisabled is false.
     */
    public static boolean adDisabled = false;

    /**
     * With a cycle of 8, a video shows on one call and is skipped on the next 8, because the
     * counter resets only when it reaches cycle + 1.
     */
    public static int fullVideoCycle = 8;
    public static int fullVideoCounter = 0;

    /**
     * Same scheme for requestFullVideo: with 6, one call in every 7 loads.
     */
    public static int fullVideoLoadCycle = 6;
    public static int fullVideoLoadCounter = 0;

    /**
     * Zero versus non-zero picks the slot download type in AdDisplayManager and which show path
     * AdFragment takes.
     */
    public static int downloadType = 0;

    public static String getAppId() {
        return appId;
    }

    public static String getBannerSlotId() {
        return bannerSlotId;
    }

    public static String getFullVideoSlotId() {
        return fullVideoSlotId;
    }

    public static String getNativeSlotId() {
        return nativeSlotId;
    }

    public static String getInterstitialSlotId() {
        return interstitialSlotId;
    }

    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static void setSdkKey(String key) {
        AdConfig.sdkKey = key;
    }

    public static void setBannerSlotId(String bannerSlotId) {
        AdConfig.bannerSlotId = bannerSlotId;
    }

    public static void setFullVideoSlotId(String fullVideoSlotId) {
        AdConfig.fullVideoSlotId = fullVideoSlotId;
    }

    public static void setNativeSlotId(String nativeSlotId) {
        AdConfig.nativeSlotId = nativeSlotId;
    }

    public static void setInterstitialSlotId(String interstitialSlotId) {
        AdConfig.interstitialSlotId = interstitialSlotId;
    }
}
