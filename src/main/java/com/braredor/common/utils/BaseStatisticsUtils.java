/*
 * Maps each tool to a fixed code string. onClickStatistics writes "click " plus the code to the
 * log under the tag BaseStatistics, so CODE_PDF_MERGE logs "click pdf_merge".
 */
package com.braredor.common.utils;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt here: a click event is only logged.
 */
public class BaseStatisticsUtils {
    public static final String CODE_PDF_EXTRACT_IMAGE = "pdf_extract_image";
    public static final String CODE_PDF_LONG_PICTURE = "pdf_long_picture";
    public static final String CODE_PDF_MERGE = "pdf_merge";
    public static final String CODE_PDF_PAGE_ADJUSTMENT = "pdf_page_adjustment";
    public static final String CODE_PDF_SLIMMING = "pdf_slimming";
    public static final String CODE_PDF_ENCRYPTION = "pdf_encryption";
    public static final String CODE_PDF_ADD_WATER_MARK = "pdf_add_water_mark";
    public static final String CODE_PDF_SIGN = "pdf_sign";

    private static final BaseStatisticsUtils INSTANCE = new BaseStatisticsUtils();

    /**
     * Ignores the context; every call returns the same instance.
     */
    public static BaseStatisticsUtils getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Accepts any string, null included, which logs "click null".
     */
    public void onClickStatistics(String code) {
        Log.i("BaseStatistics", "click " + code);
    }
}
