/*
 * Pages through the app themes, one page per ThemeHelper.STYLES entry, each built when the pager
 * asks for it. A page shows the theme's name and its colorPrimary resolved from that style. Its
 * apply button is enabled only for an unlocked theme, and applying saves the theme index and
 * recreates the activity. The pager opens on the saved theme, and the premium entry shows only for
 * non-premium users.
 */
package com.meldetor.ui.modules.theme;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.helper.PrefGetter;
import com.meldetor.helper.PremiumHelper;
import com.meldetor.helper.ThemeHelper;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.main.premium.PremiumActivity;
import com.meldetor.ui.widgets.ViewPagerView;

import butterknife.BindView;

/**
 * A page per app theme showing its colours; applying an unlocked theme makes it the app's theme.
 */
public class ThemeActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    @BindView(R.id.parentLayout) View parentLayout;
    @BindView(R.id.pager) ViewPagerView pager;

    @Override protected int layout() {
        return R.layout.activity_theme;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.theme);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() {
                // Page count follows STYLES, so NAMES must have at least as many entries.
                return ThemeHelper.STYLES.length;
            }

            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page view itself serves as the pager's key object.
                return view == object;
            }

            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(ThemeActivity.this).inflate(R.layout.theme_page, container, false);
                ((TextView) page.findViewById(R.id.themeName)).setText(ThemeHelper.NAMES[position]);
                TypedValue primary = new TypedValue();
                // Resolving through a wrapper themed with this style reads that theme's colour,
                // not the activity's current one; true follows references to the final value.
                new ContextThemeWrapper(ThemeActivity.this, ThemeHelper.STYLES[position]).getTheme()
                        .resolveAttribute(R.attr.colorPrimary, primary, true);
                page.findViewById(R.id.themePreview).setBackgroundColor(primary.data);
                TextView apply = page.findViewById(R.id.apply);
                boolean unlocked = ThemeHelper.isUnlocked(position);
                // Locked themes keep a disabled button whose label points to premium.
                apply.setEnabled(unlocked);
                apply.setText(unlocked ? R.string.apply : R.string.locked_premium);
                apply.setOnClickListener(v -> onApply(position));
                // PagerAdapter requires the page to be added to the container here; destroyItem
                // removes it again.
                container.addView(page);
                return page;
            }

            @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The saved theme number is used directly as the page index, so theme numbers must match
        // STYLES positions.
        pager.setCurrentItem(PrefGetter.getAppTheme());
        findViewById(R.id.premium).setVisibility(PremiumHelper.isPremium() ? View.GONE : View.VISIBLE);
    }

    void onOpenPremium() {
        startActivity(new Intent(this, PremiumActivity.class));
    }

    private void onApply(int theme) {
        // Saves the theme, then recreate rebuilds this activity, which again opens on the saved
        // theme.
        PrefGetter.setAppTheme(theme);
        recreate();
    }
}
