/*
 * Formats the current time as a digit string for naming files.
 */
package com.braredor.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps for file names.
 */
public class TimeUtil {
    /** The current time as yyyyMMddHHmmss. */
    public static String getStringDateFileTime() {
        // Each call creates a new formatter, so no formatter is shared between threads.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }
}
