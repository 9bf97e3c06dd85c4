/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not
 * rebuilt here: it hands back plain local ads so that the app's ad code runs.
 */
package com.bytedance.sdk.openadsdk;

/** The SDK's options; none of them changes the plain ads. */
public final class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
