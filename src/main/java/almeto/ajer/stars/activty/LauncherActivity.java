/*
 * Shows a full-screen splash ad before opening MainActivity, after fetching ad settings from a
 * server into the static fields of AdConfig. initData resets the full-video counters and sends one
 * of two config requests. fetchAppConfig is keyed by the package name and also fills the slot ids
 * and keys; fetchChannelConfig is keyed by the app id. Both retry failed requests through the
 * shared retryCount and then call prepareAds, which calls initAdSdk one second later. initAdSdk
 * either goes straight to MainActivity when ads are off, or sets up analytics and the ad SDK and
 * loads the splash ad; a load error, a timeout, a skip, the end of the countdown and a missing
 * view each lead to startMainActivity.
 */
package almeto.ajer.stars.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import almeto.ajer.stars.MainActivity;
import almeto.ajer.stars.R;
import almeto.ajer.stars.ads.AdConfig;
import almeto.ajer.stars.ads.AdSdkInitializer;
import almeto.ajer.stars.ads.ScreenUtils;
import almeto.ajer.stars.base.BaseActivity;
import almeto.ajer.stars.entity.AdConfigModel;
import almeto.ajer.stars.entity.ApiConfig;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    /**
     * Created in loadSplashAd from the SDK's ad manager, with this activity as its context, and
     * used to send the splash request.
     */
    private TTAdNative adNative;

    /**
     * Built during activity construction, so it posts to the main looper; prepareAds uses it to
     * delay initAdSdk, and onDestroy clears it so a pending initAdSdk does not run after destroy.
     */
    private final Handler handler = new Handler();

    /**
     * Filled by LauncherActivity_ViewBinding; holds the splash ad view, and onDestroy clears it.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    //请求序号
    private int retryCount = 1;

    //开屏广告的超时时间为3000ms
    private static final int AD_TIME_OUT = 3000;


    //是否缩小开屏广告区域
    private boolean compactSplash = false;

    /**
     * Several callbacks end in this call (load error, timeout, skip, countdown end, init failure).
     * finish is overridden below, so leaving the launcher plays no exit animation.
     */
    private void startMainActivity() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    //获取各个渠道的广告配置
    private void fetchChannelConfig() {
        // Posts the current app id as "key"; RxLife.toMain delivers the result on the main thread
        // and ties the subscription to this activity's lifecycle.
        RxHttp postMap = RxHttp.postForm(ApiConfig.queryConfigByKey);
        postMap.add("key", AdConfig.getAppId());
        postMap.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {

                    @Override
                    public void onError(Throwable t) {
                        // retryCount starts at 1 and is shared with fetchAppConfig, so the request
                        // runs at most three times: failing at 1 makes it 2, failing at 2 makes it
                        // 3, and failing at 3 calls prepareAds with whatever AdConfig already
                        // holds.
                        if (retryCount > 2){
                            prepareAds();
                        }else {
                            retryCount++;
                            fetchChannelConfig();
                        }
                    }

                    @Override
                    public void onNext(AdConfigModel adModel) {
                        // A non-success code skips the map entirely, and only closeAd decides
                        // adDisabled (closeAd 1 turns ads off).
                        if(adModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> channelMap = adModel.getObj();
                            if(channelMap != null){
                                String status = channelMap.get("status");
                                // Status "0" together with the map entry for this build's channel
                                // equal to "1.3" (case ignored) turns ads off outright. Otherwise,
                                // if closeAd is -1 or the channel is neither huawei nor vivo, ads
                                // are off exactly when that entry is "1.3". For huawei or vivo
                                // with closeAd not -1, only closeAd 1 turns them off; for example,
                                // vivo with closeAd 0 keeps ads on whatever the map says.
                                if("0".equals(status) && "1.3".equalsIgnoreCase(channelMap.get(getString(R.string.channel)))){
                                    AdConfig.adDisabled = true;
                                }else {
                                    String channel = getString(R.string.channel);
                                    if(adModel.getCloseAd() == -1 ||
                                            (!"huawei".equals(channel) && !"vivo".equals(channel))){
                                        AdConfig.adDisabled = "1.3".equalsIgnoreCase(channelMap.get(getString(R.string.channel)));
                                    }else {
                                        AdConfig.adDisabled = adModel.getCloseAd() == 1;
                                    }
                                }
                                // downloadType comes from vacation; loadSplashAd later passes
                                // download type 1 to the ad request when it is 0, and 0 otherwise.
                                // Status "0" forces it to 0 with cycles 10 and 8. Otherwise 0
                                // gives 10/8, 1 gives 3/3 and 2 gives 1/1, and any other value
                                // leaves both cycles as they were.
                                AdConfig.downloadType = adModel.getVacation();
                                if("0".equals(status)){
                                    AdConfig.downloadType = 0;
                                    AdConfig.fullVideoCycle = 10;
                                    AdConfig.fullVideoLoadCycle = 8;
                                }else {
                                    switch (AdConfig.downloadType) {
                                        case 0:
                                            AdConfig.fullVideoCycle = 10;
                                            AdConfig.fullVideoLoadCycle = 8;
                                            break;
                                        case 1:
                                            AdConfig.fullVideoCycle = 3;
                                            AdConfig.fullVideoLoadCycle = 3;
                                            break;
                                        case 2:
                                            AdConfig.fullVideoCycle = 1;
                                            AdConfig.fullVideoLoadCycle = 1;
                                            break;
                                    }
                                }
                                // A "meizu" entry that parses as an int replaces fullVideoCycle,
                                // so "5" gives 5. An empty or missing entry, or text that fails to
                                // parse, keeps the value set above, and a parse failure only
                                // prints the stack trace.
                                String meizu = channelMap.get("meizu");
                                if(!TextUtils.isEmpty(meizu)){
                                    try { AdConfig.fullVideoCycle = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) { e.printStackTrace();}
                                }
                                // Same rule for "baidu", which overrides fullVideoLoadCycle.
                                String baidu = channelMap.get("baidu");
                                if(!TextUtils.isEmpty(baidu)){
                                    try {AdConfig.fullVideoLoadCycle = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) { e.printStackTrace();}
                                }
                            }else {
                                // With no map, only closeAd decides; downloadType and both cycles
                                // keep their earlier values.
                                AdConfig.adDisabled = adModel.getCloseAd() == 1;
                            }
                        }else {
                            AdConfig.adDisabled = adModel.getCloseAd() == 1;
                        }
                        // Runs after every response, successful or not, so the launcher always
                        // moves on once the server answers.
                        prepareAds();
                    }
                    @Override
                    public void onComplete() { }
                });

    }

    /**
     * 初始化友盟统计
     */
    private void initAnalytics() {
        // Registers analytics with AdConfig.sdkKey and the channel string of this build, as a
        // phone device; only reached when ads are on.
        UMConfigure.init(
                this,
                AdConfig.sdkKey,
                getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
        );
        // Automatic page mode lets the analytics library record page views without manual calls in
        // each screen.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化穿山甲
     */
    private void initAdSdk() {

        // With ads off the launcher goes straight to MainActivity, and analytics are not
        // initialized here.
        if (AdConfig.adDisabled) {
            startMainActivity();
        } else {
            initAnalytics();
            Log.i("广告TAG", "开始初始化");
            // An SDK already initialized in this process (for example, on a second launch without
            // a process restart) loads the ad at once; otherwise initialization runs first and
            // loadSplashAd follows only on success.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkInitializer.initialize(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // An init failure marks ads off in the shared AdConfig for the rest of the
                        // process before leaving the launcher.
                        AdConfig.adDisabled = true;
                        startMainActivity();
                    }
                });
            }
        }
    }

    /**
     * 穿山甲开屏广告
     */
    private void loadSplashAd() {

        //计算出容器高度
        float expressViewWidth = ScreenUtils.getWidthDp(this);
        // Width is taken in dp for the express size and in px for the image size, and the express
        // height comes from ScreenUtils given the pixel height. When compactSplash is set, both
        // heights shrink to 4/5: 2000 px becomes (int)(2000 * 4 / 5.0F) = 1600. The request then
        // uses the native slot id, and AD_TIME_OUT (3000 ms) is passed as the load timeout.
        int expressWidthPixels = ScreenUtils.getWidthPx(this);
        int expressHeightPixels = ScreenUtils.getHeightPx(this);
        float expressViewHeight = ScreenUtils.getExpressHeight(this, expressHeightPixels);

        if (compactSplash) {
            // 高度缩小为4/5
            expressViewHeight = expressViewHeight * 4 / 5;
            expressHeightPixels = (int) (expressHeightPixels * 4 / 5.0F);
        }


        //step1:创建TTAdNative对象,用于调用广告请求接口
        adNative = AdSdkInitializer.getAdManager().createAdNative(this);

        //step2:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getNativeSlotId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                //模板广告需要设置期望个性化模板广告的大小,单位dp
                .setImageAcceptedSize(expressWidthPixels, expressHeightPixels)
                //这个参数设置即可，不影响个性化模板广告的大小
                .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                .build();

        //step3:调用loadSplashAd请求开屏广告
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

            // A load error is logged and the user continues to MainActivity without an ad.
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                startMainActivity();
            }

            // Called when no ad arrives within the 3000 ms passed to loadSplashAd.
            @Override
            public void onTimeout() {
                startMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {

                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad returns without attaching a view or opening MainActivity.
                if (ad == null) {
                    return;
                }

                //开屏广告view
                View splashView = ad.getSplashView();

                // The view is attached only when the ad view and container exist and the activity
                // is not already finishing. removeAllViews first keeps a single ad view in the
                // container; in any other case the user goes on to MainActivity.
                if (splashView != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把splashView添加到container中
                    mSplashContainer.addView(splashView);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // If AdConfig.adDisabled is set by the time the ad arrives, the container and
                    // the ad view are made to ignore taps while still showing.
                    if (AdConfig.adDisabled) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        splashView.setClickable(false);
                        splashView.setEnabled(false);
                    }
                } else {
                    startMainActivity();
                }

                //监听广告交互
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    // Skipping and the end of the countdown both leave for MainActivity; clicks
                    // and impressions are only logged.
                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        startMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        startMainActivity();
                    }
                });

                //开屏广告的下载监听
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    // Only ads of the download interaction type get this listener. activeReported
                    // flips once on the first progress callback, and the other callbacks do
                    // nothing.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean activeReported = false;

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!activeReported) {
                                activeReported = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) { }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) { }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) { }

                        @Override
                        public void onInstalled(String fileName, String appName) { }

                        @Override
                        public void onIdle() { }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    //获取APP的广告配置
    private void fetchAppConfig() {
        // Posts the package name as "key", delivered on the main thread and bound to this
        // activity's lifecycle like fetchChannelConfig.
        RxHttp postMap = RxHttp.postForm(ApiConfig.queryConfigByKey);
        //应用包名
        postMap.add("key", "almeto.ajer.stars");
        postMap.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {

                    @Override
                    public void onError(Throwable t) {
                        // Same three-attempt rule as fetchChannelConfig, using the shared
                        // retryCount.
                        if (retryCount > 2){
                            prepareAds();
                        }else {
                            retryCount++;
                            fetchAppConfig();
                        }
                    }

                    @Override
                    public void onNext(AdConfigModel adModel) {
                        if(adModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> channelMap = adModel.getObj();
                            if(channelMap != null){
                                // Map entries become ad ids: "appName" the app id, "huawei" the
                                // native slot, "vivo" the interstitial slot, "xiaomi" the
                                // full-video slot, "oppo" the banner slot and "three" the
                                // analytics key. A missing entry passes null to its setter.
                                AdConfig.setAppId(channelMap.get("appName"));
                                AdConfig.setNativeSlotId(channelMap.get("huawei"));
                                AdConfig.setInterstitialSlotId(channelMap.get("vivo"));
                                AdConfig.setFullVideoSlotId(channelMap.get("xiaomi"));
                                AdConfig.setBannerSlotId(channelMap.get("oppo"));
                                AdConfig.setSdkKey(channelMap.get("three"));
                                String channel = getString(R.string.channel);
                                // Same channel rule as fetchChannelConfig, but without the
                                // shortcut for status "0" combined with "1.3".
                                if(adModel.getCloseAd() == -1 ||
                                        (!"huawei".equals(channel) && !"vivo".equals(channel))){
                                    AdConfig.adDisabled = "1.3".equalsIgnoreCase(channelMap.get(getString(R.string.channel)));
                                }else {
                                    AdConfig.adDisabled = adModel.getCloseAd() == 1;
                                }
                                // Same cycle rules as fetchChannelConfig except that downloadType
                                // 1 gives a fullVideoCycle of 4 instead of 3; the "meizu" and
                                // "baidu" overrides below still apply.
                                AdConfig.downloadType = adModel.getVacation();
                                String status = channelMap.get("status");
                                if("0".equals(status)){
                                    AdConfig.downloadType = 0;
                                    AdConfig.fullVideoCycle = 10;
                                    AdConfig.fullVideoLoadCycle = 8;
                                }else {
                                    switch (AdConfig.downloadType) {
                                        case 0:
                                            AdConfig.fullVideoCycle = 10;
                                            AdConfig.fullVideoLoadCycle = 8;
                                            break;
                                        case 1:
                                            AdConfig.fullVideoCycle = 4;
                                            AdConfig.fullVideoLoadCycle = 3;
                                            break;
                                        case 2:
                                            AdConfig.fullVideoCycle = 1;
                                            AdConfig.fullVideoLoadCycle = 1;
                                            break;
                                    }
                                }
                                String meizu = channelMap.get("meizu");
                                if(!TextUtils.isEmpty(meizu)){
                                    try {
                                        AdConfig.fullVideoCycle = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String baidu = channelMap.get("baidu");
                                if(!TextUtils.isEmpty(baidu)){
                                    try {
                                        AdConfig.fullVideoLoadCycle = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else {
                                AdConfig.adDisabled = adModel.getCloseAd() == 1;
                            }
                        }else {
                            AdConfig.adDisabled = adModel.getCloseAd() == 1;
                        }
                        // Called after every response, as in fetchChannelConfig.
                        prepareAds();
                    }
                    @Override
                    public void onComplete() { }
                });

    }

    /**
     * An empty native slot id forces ads off. initAdSdk then runs after 1 second on the main
     * looper, unless the activity is destroyed first.
     */
    private void prepareAds() {
        if (TextUtils.isEmpty(AdConfig.getNativeSlotId())) AdConfig.adDisabled = true;
        handler.postDelayed(() -> initAdSdk(), 1000L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // This flag is set when an already running activity is brought to the front instead of a
        // fresh launch; the launcher then closes at once, so neither the config fetch nor the
        // splash runs again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Both full-video counters start from zero on every launch that gets past the check above.
        AdConfig.fullVideoCounter = 0;
        AdConfig.fullVideoLoadCounter = 0;

        //拉取广告配置
        if("1".equals(AdConfig.getAppId()) || TextUtils.isEmpty(AdConfig.getNativeSlotId())){
            // An app id of "1" or an empty native slot id means the app-level ids are not known
            // yet, so they are fetched by package name; otherwise only the channel flags are
            // fetched with the known app id.
            fetchAppConfig();
        }else {
            fetchChannelConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that closing this screen, including the switch to
        // MainActivity, plays no animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so both window calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removing the ad view and clearing the handler stop a pending initAdSdk or an attached ad
        // from outliving the destroyed activity.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
