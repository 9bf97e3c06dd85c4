/*
 * Base activity that stays registered on EventBus for its whole lifetime and offers helpers that
 * ask the shared AdDisplayManager for a full-screen video and a banner. It shares the static
 * pendingAdClass with AdFragment, and only the screen whose class name is stored there is told
 * through onAdClosed that an ad has ended.
 */
package almeto.ajer.stars.ads;

import android.os.Bundle;
import android.view.ViewGroup;

import almeto.ajer.stars.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告 Activity 基类
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Class name of the screen waiting for an ad to end. It is static, so every AdActivity and
     * AdFragment shares it, and the first matching subscriber that receives AdCloseEvent clears
     * it.
     */
    public static String pendingAdClass;

    protected boolean dialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(pendingAdClass)) {
            pendingAdClass = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (dialogShowing) {
            dialogShowing = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus holds the activity only while
        // it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 广告关闭后的回调，子类重写处理
     */
    protected void onAdClosed() {
    }

    /**
     * downloadType 非 0 时请求全屏视频广告
     */
    protected void showFullVideo() {
        if (!AdConfig.adDisabled && AdConfig.downloadType != 0) {
            dialogShowing = true;
            AdDisplayManager.getInstance()
                    .setActivity(this)
                    .requestFullVideo();
        }
    }

    /**
     * 请求全屏视频广告并加载横幅广告
     */
    protected void showBanner(ViewGroup container) {
        showFullVideo();
        loadBanner(container);
    }

    /**
     * 加载横幅广告
     */
    private void loadBanner(ViewGroup container) {
        if (AdConfig.adDisabled) {
            return;
        }
        AdDisplayManager.getInstance()
                .setActivity(this)
                .showBanner(container);
    }
}
