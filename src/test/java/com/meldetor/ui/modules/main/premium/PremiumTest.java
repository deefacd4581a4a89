/*
 * Checks the donation and premium screens: whether a purchase reports unpaid or unlocks premium,
 * and how premium gates the black theme. Results are read from toasts, the started-activity queue,
 * and the colorPrimary that a newly built SettingsActivity resolves. Tests that call
 * installedFromStore record an installer package for the app first; the one that skips it sees
 * DonationActivity start PlayStoreWarningActivity. Premium is reached through the theme screen's
 * premium button. The theme screen's pager is searched for the page showing a given theme name.
 */
package com.meldetor.ui.modules.main.premium;

import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.helper.PrefGetter;
import com.meldetor.helper.PremiumHelper;
import com.meldetor.helper.ThemeHelper;
import com.meldetor.ui.modules.main.donation.DonationActivity;
import com.meldetor.ui.modules.main.playstore.PlayStoreWarningActivity;
import com.meldetor.ui.modules.settings.SettingsActivity;
import com.meldetor.ui.modules.theme.ThemeActivity;
import com.meldetor.ui.widgets.ViewPagerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import billing.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PremiumTest extends StandInTest {
    /**
     * Used both as the pager position in themePage and as the value passed to
     * PrefGetter.setAppTheme.
     */
    private static final int BLACK = 2;

    private static void installedFromStore() {
        // With the installer recorded, DonationActivity starts no activity at setup (asserted in
        // donationsReportUnpaid). Without it, the warning screen is started, as the last test
        // shows.
        App.getInstance().getPackageManager().setInstallerPackageName("com.meldetor", "com.android.vending");
    }

    /**
     * Opens premium as a user does: the theme screen's premium button.
     */
    private static PremiumActivity openPremium() {
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        click(themes.findViewById(R.id.premium));
        Intent next = shadowOf(themes).getNextStartedActivity();
        return Robolectric.buildActivity(PremiumActivity.class, next).setup().get();
    }

    private static View themePage(int theme) {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ViewPagerView pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(theme);
        // Idling lets the pager build and lay out the page selected above.
        shadowOf(Looper.getMainLooper()).idle();
        String name = activity.getString(ThemeHelper.NAMES[theme]);
        // The pager holds several child pages, and child order need not follow adapter position,
        // so pages are matched by their visible theme name. An AssertionError is thrown if the
        // page is not among the current children.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.themeName);
            if (title.getText().toString().equals(name)) return pager.getChildAt(i);
        }
        throw new AssertionError("no page " + name);
    }

    private static int primaryColour(SettingsActivity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, value.data holds the colour itself rather than a reference
        // to it.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test public void donationsReportUnpaid() {
        installedFromStore();
        DonationActivity activity = Robolectric.buildActivity(DonationActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity.findViewById(R.id.two));
        assertEquals(activity.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion reads the toast from the five button, not the one left over
        // from two.
        ShadowToast.reset();
        click(activity.findViewById(R.id.five));
        assertEquals(activity.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test public void buyAllReportsUnpaidAndPremiumStaysLocked() {
        installedFromStore();
        PremiumActivity premium = openPremium();
        click(premium.findViewById(R.id.two));
        assertEquals(premium.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast());
        assertFalse(PremiumHelper.isPremium());
        assertFalse(themePage(BLACK).findViewById(R.id.apply).isEnabled());
        // Even with the saved theme set to BLACK, a new SettingsActivity resolves the default
        // primary colour, so the choice has no effect while premium is locked.
        PrefGetter.setAppTheme(BLACK);
        SettingsActivity next = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(next.getResources().getColor(R.color.primary, null), primaryColour(next));
        click(premium.findViewById(R.id.five));
        // The five button starts an ACTION_VIEW intent instead of showing a toast.
        assertEquals(Intent.ACTION_VIEW, shadowOf(premium).getNextStartedActivity().getAction());
    }

    @Test public void purchaseSetByTheTestUnlocksPremium() {
        installedFromStore();
        PremiumActivity premium = openPremium();
        // ALL_FEATURES is marked purchased before the click, so the two button reports
        // premium_unlocked.
        Billing.setPurchasedForTest(App.getInstance(), PremiumHelper.ALL_FEATURES);
        click(premium.findViewById(R.id.two));
        assertEquals(premium.getString(R.string.premium_unlocked), ShadowToast.getTextOfLatestToast());
        // The black page's apply button, now enabled, saves the theme; a new SettingsActivity then
        // resolves black_background as colorPrimary.
        click(themePage(BLACK).findViewById(R.id.apply));
        SettingsActivity next = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(next.getResources().getColor(R.color.black_background, null), primaryColour(next));
    }

    @Test public void storeWarningShowsWhenNotInstalledFromTheStoreAndDoneContinues() {
        DonationActivity donation = Robolectric.buildActivity(DonationActivity.class).setup().get();
        Intent next = shadowOf(donation).getNextStartedActivity();
        assertEquals(PlayStoreWarningActivity.class.getName(), next.getComponent().getClassName());
        PlayStoreWarningActivity warning = Robolectric.buildActivity(PlayStoreWarningActivity.class, next).setup().get();
        click(warning.findViewById(R.id.done));
        // Done finishes the warning. A DonationActivity built afterwards starts nothing, so the
        // choice lasts beyond the warning activity.
        assertTrue(warning.isFinishing());
        assertNull(shadowOf(Robolectric.buildActivity(DonationActivity.class).setup().get()).getNextStartedActivity());
    }
}
