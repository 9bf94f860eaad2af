package com.zaldenix.headlinelibrary;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The library's date formats.
 */
public class Constant {
    /** Study-record stamps, to the second. */
    public static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /** A news time of today. */
    public static final SimpleDateFormat SDF_MINUTE = new SimpleDateFormat("HH:mm", Locale.CHINA);
    /** A news time of another day. */
    public static final SimpleDateFormat SDF_DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
}
