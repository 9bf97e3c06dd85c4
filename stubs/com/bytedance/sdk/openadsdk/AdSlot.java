/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not
 * rebuilt here: it hands back plain local ads so that the app's ad code runs.
 */
package com.bytedance.sdk.openadsdk;

/** What an ad request asks for; plain ads use the code id, the count and the express size. */
public class AdSlot {

    private String codeId;
    private int adCount = 1;
    private float expressViewAcceptedWidth;
    private float expressViewAcceptedHeight;

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressViewAcceptedWidth = widthDp;
            slot.expressViewAcceptedHeight = heightDp;
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
