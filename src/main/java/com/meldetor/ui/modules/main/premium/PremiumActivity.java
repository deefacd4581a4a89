package com.meldetor.ui.modules.main.premium;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.main.playstore.PlayStoreWarningActivity;

import butterknife.BindView;

/**
 * Premium: buy all features, or open the upstream project's support page.
 */
public class PremiumActivity extends BaseActivity<PremiumMvp$View, PremiumPresenter> implements PremiumMvp$View {
    @BindView(R.id.cardsHolder) View cardsHolder;

    @Override protected int layout() {
        return R.layout.purchase_cards_layout;
    }

    @NonNull @Override protected PremiumPresenter providePresenter() {
        return new PremiumPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.premium);
        ((TextView) findViewById(R.id.twoText)).setText(R.string.buy_all);
        ((TextView) findViewById(R.id.fiveText)).setText(R.string.upstream_support);
        if (savedInstanceState == null) PlayStoreWarningActivity.showIfNeeded(this);
    }

    void onBuyAll() {
        presenter.onBuyAll(this);
    }

    void onShowUpstreamSupport() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LinkParserHelper.getWebUrl() + "sponsors")));
    }
}
