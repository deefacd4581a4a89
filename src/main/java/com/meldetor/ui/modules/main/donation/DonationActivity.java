package com.meldetor.ui.modules.main.donation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.main.playstore.PlayStoreWarningActivity;

import billing.Billing;
import butterknife.BindView;

/**
 * Donations of two or five: each is bought through the store and its result shown.
 */
public class DonationActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    private static final String DONATION_TWO = "donation_two";
    private static final String DONATION_FIVE = "donation_five";

    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.cardsHolder) View cardsHolder;

    @Override protected int layout() {
        return R.layout.purchase_cards_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.donate);
        ((TextView) findViewById(R.id.twoText)).setText(R.string.donate_two);
        ((TextView) findViewById(R.id.fiveText)).setText(R.string.donate_five);
        if (savedInstanceState == null) PlayStoreWarningActivity.showIfNeeded(this);
    }

    void onTwoClicked(View view) {
        donate(DONATION_TWO);
    }

    void onFiveClicked(View view) {
        donate(DONATION_FIVE);
    }

    private void donate(String product) {
        Billing.purchase(this, product, (donation, completed) ->
                showErrorMessage(getString(completed ? R.string.thanks_donation : R.string.purchase_not_completed)));
    }
}
