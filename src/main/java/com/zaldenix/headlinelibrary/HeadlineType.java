/*
 * Maps a headline type to its server topic by lower-casing it; null gives the empty string.
 */
package com.zaldenix.headlinelibrary;

/**
 * The kinds of headline content and the topic each is filed under on the servers.
 */
public class HeadlineType {
    /** The topic of a type: the type's own name, lower case ("" for none). */
    public static String getTopic(String type) {
        return type == null ? "" : type.toLowerCase();
    }
}
