// Stand-in for the Baidu ad SDK's request options (com.baidu.mobads.sdk.api.RequestParameters).
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    public final Map<String, String> extras;
    public final int downloadAppConfirmPolicy;
    public final int width;
    public final int height;

    private RequestParameters(Builder b) {
        extras = b.extras;
        downloadAppConfirmPolicy = b.policy;
        width = b.width;
        height = b.height;
    }

    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();
        private int policy;
        private int width;
        private int height;

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder downloadAppConfirmPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
