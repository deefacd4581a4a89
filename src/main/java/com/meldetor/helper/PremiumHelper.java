package com.meldetor.helper;

import com.meldetor.App;

import billing.Billing;

/**
 * The premium check: premium is unlocked only while the store says the all-features product is
 * owned.
 */
public class PremiumHelper {
    public static final String ALL_FEATURES = "all_features";

    public static boolean isPremium() {
        return Billing.isOwned(App.getInstance(), ALL_FEATURES);
    }
}
