/*
 * Tells callers whether a paid feature must be blocked, based on the billing VIP state.
 */
package com.braredor.common.utils;

import com.braredor.billing.BillingService;

/**
 * VIP checks for paid features.
 */
public class VipCommonUtils {

    /** True when a paid feature must be held back, i.e. unless the user is VIP. */
    public static boolean isVipIntercept() {
        return !BillingService.isVip();
    }
}
