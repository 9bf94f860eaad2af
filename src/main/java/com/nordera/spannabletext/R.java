package com.nordera.spannabletext;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int blue = 0x7f060033;
    }
}
