/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not
 * rebuilt here: it hands back plain local ads so that the app's ad code runs.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A full-screen splash panel with a skip word (onAdSkip) and a countdown that starts when it is
 * shown and ends in onAdTimeOver. Only the first of the two is reported.
 */
public class TTSplashAd {

    static final long COUNTDOWN_MILLIS = 5000;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final FrameLayout splashView;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private boolean ended;

    TTSplashAd(Context context) {
        splashView = PlainAdView.create(context, 0xFF2E7D32, "开屏广告", "跳过", v -> end(true));
        splashView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, getInteractionType());
            }
        });
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(v, getInteractionType());
                }
                v.postDelayed(() -> end(false), COUNTDOWN_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void end(boolean skipped) {
        if (ended || listener == null) {
            return;
        }
        ended = true;
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }
}
