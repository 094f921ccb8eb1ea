package com.braredor.common.bean;

/**
 * Keys shared by the screens.
 */
public class BaseConstant {
    /** Intent extra that StartActivityUtil puts the screen's Bundle under. */
    public static final String BUNDLE = "bundle";
}
