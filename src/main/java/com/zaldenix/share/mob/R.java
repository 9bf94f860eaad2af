package com.zaldenix.share.mob;

/**
 * An empty R class.
 */
public final class R {
    private R() {
    }
}
