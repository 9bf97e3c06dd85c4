/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not
 * rebuilt here: it hands back plain local ads so that the app's ad code runs.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;

/**
 * A banner that render() draws as a plain panel at the slot's express size, scaled down to the
 * screen width. Its close mark shows the dislike dialog the app set.
 */
public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(android.view.View view, int type);

        void onAdShow(android.view.View view, int type);

        void onRenderFail(android.view.View view, String msg, int code);

        void onRenderSuccess(android.view.View view, float width, float height);
    }

    private final Context context;
    private final AdSlot slot;
    private final DislikeInfo dislikeInfo = new DislikeInfo(Arrays.asList(
            new FilterWord("不感兴趣"),
            new FilterWord("内容重复"),
            new FilterWord("屏蔽", new FilterWord("屏蔽此类广告"), new FilterWord("屏蔽该广告主"))));
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;
    private int slideIntervalMillis;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setSlideIntervalTime(int millis) {
        slideIntervalMillis = millis;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    public void render() {
        FrameLayout view = PlainAdView.create(context, 0xFF6A1B9A, "横幅广告", "×", v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            }
        });
        float density = context.getResources().getDisplayMetrics().density;
        float screenWidthDp = context.getResources().getDisplayMetrics().widthPixels / density;
        float width = Math.min(slot.getExpressViewAcceptedWidth(), screenWidthDp);
        float height = slot.getExpressViewAcceptedHeight() * width / slot.getExpressViewAcceptedWidth();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * density)));
        if (listener != null) {
            listener.onRenderSuccess(view, width, height);
        }
    }
}
