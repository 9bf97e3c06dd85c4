/*
 * Lazily created singleton that requests banners and full-screen videos from the ad SDK for
 * whichever Activity was last passed to setActivity, and reports outcomes over EventBus. Screens
 * call getInstance().setActivity(...) and then a show method, and the frequency rules count calls
 * in AdConfig's static counters. Every skipped or disabled full-video call posts AdCloseEvent or
 * AdDialogCloseEvent so the waiting screen can move on. A video closed after showFullVideoAd or
 * showFullVideoWithDialog starts preloading of the next one into fullScreenVideoAd.
 * AdSdkInitializer.initialize must run first, because creating the ad loader calls getAdManager,
 * which throws otherwise.
 */
package almeto.ajer.stars.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import almeto.ajer.stars.App;
import almeto.ajer.stars.R;

/**
 * 广告展示管理器
 * 负责全屏视频、插屏广告的加载与展示，自动管理广告频控
 */
public class AdDisplayManager {

    private static AdDisplayManager instance;

    /**
     * Preloaded video waiting to be shown. Only loadInterstitial(false) sets it, and it is cleared
     * when that ad closes so the next call loads a fresh one.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    private TTAdNative adNative;
    /**
     * Last Activity passed to setActivity. Callbacks read this field when they fire, not when the
     * request was made, so a later setActivity call changes where a pending ad is shown.
     */
    private Activity activity;

    /**
     * If the SDK is not initialised, this throws through getAdManager and leaves instance null, so
     * the next getInstance tries again.
     */
    private AdDisplayManager() {
        this.adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
    }

    public static AdDisplayManager getInstance() {
        if (instance == null) {
            instance = new AdDisplayManager();
        }
        // Re-creates the loader when it is null, so a failed first creation can be retried on a
        // later call.
        if (instance.adNative == null) {
            instance.adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
        }
        return instance;
    }

    /**
     * Returns this so calls can be chained, as in getInstance().setActivity(a).showBanner(c).
     */
    public AdDisplayManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void showBanner(final ViewGroup bannerContainer) {
        if (!AdConfig.adEnabled || AdConfig.adDisabled) {
            return;
        }

        // A non-zero downloadType maps to 0 here and zero maps to 1. Up to 3 ads are requested,
        // but only the first is used.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerSlotId())
                .setSupportDeepLink(true)
                .setDownloadType(AdConfig.downloadType != 0 ? 0 : 1)
                .setAdCount(3)
                .setExpressViewAcceptedSize(600, 90)
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list.get(0) == null) {
                    return;
                }

                TTNativeExpressAd bannerAd = list.get(0);
                // 15 * 1000 = 15000 ms between banner rotations.
                bannerAd.setSlideIntervalTime(15 * 1000);
                bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    // The ad view reaches the container only after render() below succeeds.
                    // Existing children are removed first, so repeated loads replace the banner
                    // instead of stacking banners.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (bannerContainer != null) {
                            bannerContainer.removeAllViews();
                            bannerContainer.addView(view);
                        }
                    }
                });

                DislikeInfo dislikeInfo = bannerAd.getDislikeInfo();
                // The custom dialog is attached only when there is at least one filter word, and
                // choosing a word empties the container, which removes the banner.
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                    DislikeDialog dialog = new DislikeDialog(activity, dislikeInfo);
                    dialog.setClickListener(new DislikeDialog.OnFilterWordClickListener() {
                        @Override
                        public void onFilterWordSelected(FilterWord filterWord) {
                            bannerContainer.removeAllViews();
                        }
                    });
                    dialog.setDislikeCallback(new DislikeDialog.DislikeCallback() {});
                    bannerAd.setDislikeDialog(dialog);
                }

                // Starts rendering; the result arrives in onRenderSuccess or onRenderFail above.
                bannerAd.render();
            }
        });
    }

    /**
     * 直接请求并展示全屏视频广告
     */
    public void requestFullVideo() {
        // When ads are off or there is no loader, AdDialogCloseEvent is posted so the caller's
        // dialogShowing flag is reset.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adDisabled) {
            postAdDialogClose();
            return;
        }

        // Loads on counter 0 and skips otherwise. With fullVideoLoadCycle 6 the counter runs from
        // 1 through 7 and is reset at 7, so the eighth call loads again and one call in seven
        // loads.
        if (AdConfig.fullVideoLoadCounter == 0) {
            AdConfig.fullVideoLoadCounter++;
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdConfig.getFullVideoSlotId())
                    .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                    .setExpressViewAcceptedSize(500, 500)
                    .setSupportDeepLink(true)
                    .setOrientation(1)
                    .build();

            adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.i("广告TAG", "插屏广告，" + code + " : " + message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // Shown as soon as it loads, with no listener attached, in the Activity
                    // current at that moment.
                    ad.showFullScreenVideoAd(activity);
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                }
            });
        } else {
            AdConfig.fullVideoLoadCounter++;
            if (AdConfig.fullVideoLoadCounter == AdConfig.fullVideoLoadCycle + 1) {
                AdConfig.fullVideoLoadCounter = 0;
            }
            postAdDialogClose();
        }
    }

    /**
     * Loads a full-screen video using the interstitial slot ID. With autoShow false the ad is only
     * cached for showFullScreenVideo. With autoShow true it is shown at once, and its close posts
     * AdCloseEvent and starts preloading the next one.
     */
    public void loadInterstitial(final boolean autoShow) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getInterstitialSlotId())
                .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                .build();

        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                // An auto-show request posts AdCloseEvent on error so the waiting screen still
                // gets onAdClosed. A preload failure leaves the cache empty and is only logged.
                if (autoShow) postAdClose();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!autoShow) {
                    fullScreenVideoAd = ad;
                } else {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            postAdClose();
                            // Preloads the next video so the following showFullScreenVideo can
                            // show it from the cache.
                            loadInterstitial(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
                    ad.showFullScreenVideoAd(activity);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * 展示全屏视频广告（根据频控规则决定是否展示）
     */
    public void showFullVideoAd() {
        // With ads off, AdCloseEvent is posted at once, so the screen named in pendingAdClass
        // carries on as if an ad had closed.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adDisabled) {
            postAdClose();
            return;
        }

        // Same counting scheme as requestFullVideo, but on fullVideoCounter. With cycle 8 the
        // first call shows and calls two to nine skip and post AdCloseEvent. The counter reaches 9
        // on the ninth call and resets, so the tenth call shows again.
        if (AdConfig.fullVideoCounter == 0) {
            AdConfig.fullVideoCounter++;
            showFullScreenVideo();
        } else {
            AdConfig.fullVideoCounter++;
            if (AdConfig.fullVideoCounter == AdConfig.fullVideoCycle + 1) {
                AdConfig.fullVideoCounter = 0;
            }
            postAdClose();
        }
    }

    /**
     * 带弹窗确认的全屏视频广告展示
     */
    public void showFullVideoWithDialog() {
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adDisabled) {
            postAdClose();
            return;
        }

        // When a show is due, the counter advances only if the user taps the positive button.
        // Cancel leaves it at 0, so the next call asks again.
        if (AdConfig.fullVideoCounter == 0) {
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("观看广告可以解锁所有功能哦！")
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setPositiveButton("观看广告", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            AdConfig.fullVideoCounter++;
                            showFullScreenVideo();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .create()
                    .show();
        } else {
            AdConfig.fullVideoCounter++;
            if (AdConfig.fullVideoCounter == AdConfig.fullVideoCycle + 1) {
                AdConfig.fullVideoCounter = 0;
            }
            postAdClose();
        }
    }

    /**
     * Shows the cached video if one was preloaded; otherwise it loads one through
     * loadInterstitial(true) and shows it at once.
     */
    private void showFullScreenVideo() {
        if (fullScreenVideoAd == null) {
            loadInterstitial(true);
        } else {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // Cleared before preloading so the next call does not reuse the ad that just
                    // closed.
                    fullScreenVideoAd = null;
                    postAdClose();
                    loadInterstitial(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * Every registered AdActivity and AdFragment receives this, but only one whose class name
     * equals pendingAdClass reacts.
     */
    private void postAdClose() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogClose() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }
}
