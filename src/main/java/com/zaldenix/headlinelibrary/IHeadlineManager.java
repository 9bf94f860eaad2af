package com.zaldenix.headlinelibrary;

/**
 * What the host app tells the library about itself.
 */
public class IHeadlineManager {
    /** The host app's id on the servers. */
    public static String appId = "222";
}
