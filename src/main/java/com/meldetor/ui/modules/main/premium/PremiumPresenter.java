package com.meldetor.ui.modules.main.premium;

import android.content.Context;

import com.meldetor.R;
import com.meldetor.helper.PremiumHelper;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import billing.Billing;

/**
 * Buys the all-features product through the store; the premium check unlocks once the store owns
 * it.
 */
public class PremiumPresenter extends BasePresenter<PremiumMvp$View> {

    void onBuyAll(Context context) {
        Billing.purchase(context, PremiumHelper.ALL_FEATURES, (product, completed) -> {
            String result = context.getString(completed ? R.string.premium_unlocked : R.string.purchase_not_completed);
            sendToView(view -> view.showErrorMessage(result));
        });
    }
}
