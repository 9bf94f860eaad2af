/*
 * Formats the current date as year-month-day, with a new formatter on each call.
 */
package com.evvenia.newconcepttopspeed.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /** Today as yyyy-MM-dd. */
    public static String getCurDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
