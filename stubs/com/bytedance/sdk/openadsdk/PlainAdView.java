/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not
 * rebuilt here: it hands back plain local ads so that the app's ad code runs.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A plain ad: a coloured panel with a centred label and a word in its top right corner. */
final class PlainAdView {

    static FrameLayout create(Context context, int background, String label, String cornerWord, View.OnClickListener onCorner) {
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(background);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        labelView.setTextColor(Color.WHITE);
        labelView.setTextSize(20);
        panel.addView(labelView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView corner = new TextView(context);
        corner.setText(cornerWord);
        corner.setTextColor(Color.WHITE);
        corner.setBackgroundColor(0x80000000);
        corner.setPadding(24, 12, 24, 12);
        corner.setOnClickListener(onCorner);
        panel.addView(corner, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return panel;
    }
}
