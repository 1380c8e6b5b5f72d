// Stand-in for the Youdao SDK (com.youdao.sdk.ydtranslate.TranslateParameters), a vendor SDK no registry
// serves: what a translation request asks for.
package com.youdao.sdk.ydtranslate;

import com.youdao.sdk.app.Language;

public class TranslateParameters {
    private final Language from;
    private final Language to;
    private final int timeout;

    private TranslateParameters(Builder b) {
        from = b.from;
        to = b.to;
        timeout = b.timeout;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class Builder {
        private Language from = Language.AUTO;
        private Language to = Language.AUTO;
        private int timeout;

        /** Nothing reads the source, sound or voice of a request here: they are accepted and not kept. */
        public Builder source(String source) {
            return this;
        }

        public Builder from(Language from) {
            this.from = from;
            return this;
        }

        public Builder to(Language to) {
            this.to = to;
            return this;
        }

        public Builder sound(String sound) {
            return this;
        }

        public Builder voice(String voice) {
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public TranslateParameters build() {
            return new TranslateParameters(this);
        }
    }
}
