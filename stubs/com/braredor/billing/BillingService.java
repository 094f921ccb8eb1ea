// Stands in for the billing service (membership purchases), which is not rebuilt here.
// It answers "not VIP"; only a test's own call to setVipForTest may set VIP.
package com.braredor.billing;

public final class BillingService {
    private static boolean vip;

    private BillingService() {
    }

    /** Whether the user holds a VIP membership; false unless a test set it. */
    public static boolean isVip() {
        return vip;
    }

    /** For tests only: sets the answer of {@link #isVip()}. */
    public static void setVipForTest(boolean value) {
        vip = value;
    }
}
