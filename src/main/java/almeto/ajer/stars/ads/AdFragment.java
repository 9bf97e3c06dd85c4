/*
 * Fragment counterpart of AdActivity that stays registered on EventBus while it exists. Before
 * asking AdDisplayManager for a full-screen video, it writes its own class name to
 * AdActivity.pendingAdClass. The AdCloseEvent posted when the ad ends or is skipped is then routed
 * back to its onAdClosed.
 */
package almeto.ajer.stars.ads;

import android.os.Bundle;

import almeto.ajer.stars.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告 Fragment 基类
 */
public abstract class AdFragment extends BaseFragment {

    private boolean dialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Matching is by class name. When several registered screens share a class, whichever
        // receives the event first clears the field and is the only one to get onAdClosed.
        if (this.getClass().getName().equals(AdActivity.pendingAdClass)) {
            AdActivity.pendingAdClass = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (dialogShowing) {
            dialogShowing = false;
        }
    }

    protected void onAdClosed() {
        // 子类重写此方法处理广告关闭后的逻辑
    }

    /**
     * 显示广告（自动根据downloadType选择方式）
     */
    protected void showAd() {
        showAdOrDialog();
    }

    protected void showAdOrDialog() {
        // With ads off, onAdClosed runs directly and pendingAdClass is left untouched.
        if (AdConfig.adDisabled) {
            onAdClosed();
            return;
        }
        AdActivity.pendingAdClass = this.getClass().getName();
        // A non-zero downloadType shows without asking; zero goes through the confirmation dialog.
        if (AdConfig.downloadType != 0) {
            AdDisplayManager.getInstance()
                    .setActivity(getActivity())
                    .showFullVideoAd();
        } else {
            AdDisplayManager.getInstance()
                    .setActivity(getActivity())
                    .showFullVideoWithDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
