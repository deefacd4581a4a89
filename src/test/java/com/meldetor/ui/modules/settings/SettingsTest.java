/*
 * Tests the settings screens the way a user would use them. openCategory clicks a row of the
 * SettingsActivity list, builds SettingsCategoryActivity from the recorded intent and returns its
 * PreferenceFragment. tapPreference and chooseInDialog then click a preference and a dialog item,
 * idling the main looper after each so results land before the assertions. Each test checks that a
 * choice is visible through PrefGetter or in a newly built activity: notification interval and
 * switch, app language, a notification sound served by a content provider registered as "media",
 * an app theme and a code-viewer theme.
 */
package com.meldetor.ui.modules.settings;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.helper.PrefGetter;
import com.meldetor.helper.ThemeHelper;
import com.meldetor.ui.modules.settings.category.SettingsCategoryActivity;
import com.meldetor.ui.modules.settings.sound.NotificationSoundBottomSheet;
import com.meldetor.ui.modules.theme.ThemeActivity;
import com.meldetor.ui.modules.theme.code.ThemeCodeActivity;
import com.meldetor.ui.widgets.ViewPagerView;
import com.prettifier.pretty.PrettifyWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends StandInTest {

    /**
     * The tests use row 0 for notification preferences, 1 for appearance items such as themes and
     * 2 for language.
     */
    @SuppressWarnings("deprecation")
    private static PreferenceFragment openCategory(int row) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView list = settings.findViewById(R.id.settingsList);
        // No child view is passed; position and id are both the row index, which is enough for the
        // list's item click listener to start the category.
        list.performItemClick(null, row, row);
        Intent next = shadowOf(settings).getNextStartedActivity();
        SettingsCategoryActivity category = Robolectric.buildActivity(SettingsCategoryActivity.class, next).setup().get();
        // Idling lets the category fragment be committed before it is looked up by its container
        // id.
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragment) category.getFragmentManager().findFragmentById(R.id.settingsContainer);
    }

    /**
     * Finds the list row whose adapter item is the same Preference object as the one for key
     * (identity comparison) and clicks it; if the key has no row, nothing is clicked and the
     * caller's later assertions fail.
     */
    @SuppressWarnings("deprecation")
    private static void tapPreference(PreferenceFragment fragment, String key) {
        ListView list = fragment.getView().findViewById(android.R.id.list);
        Preference preference = fragment.findPreference(key);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == preference) list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Acts on the most recently shown AlertDialog, so it must be called right after the tap that
     * opened the dialog.
     */
    private static void chooseInDialog(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void notificationsCategorySetsWhatTheBackgroundCheckReads() {
        PreferenceFragment fragment = openCategory(0);
        tapPreference(fragment, PrefGetter.NOTIFICATION_INTERVAL);
        // The third entry of the interval dialog must store 60, as the next assertion requires.
        chooseInDialog(2);
        assertEquals(60, PrefGetter.getNotificationInterval());
        // One tap on this preference is expected to leave notifications turned off.
        tapPreference(fragment, PrefGetter.NOTIFICATION_ENABLED);
        assertFalse(PrefGetter.isNotificationEnabled());
    }

    @Test public void languageChosenAppliesOnTheNextStart() {
        // The language is stored before the category opens, and the next assertion requires the
        // fragment's resources to already use it.
        PrefGetter.setAppLanguage("de");
        PreferenceFragment fragment = openCategory(2);
        assertEquals("de", fragment.getResources().getConfiguration().getLocales().get(0).getLanguage());
        tapPreference(fragment, PrefGetter.APP_LANGUAGE);
        // The language dialog must list exactly one entry; picking it (item 0) stores "en".
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
        chooseInDialog(0);
        assertEquals("en", PrefGetter.getAppLanguage());
        // A newly built SettingsActivity plays the next start; its configuration locale must
        // follow the stored language.
        SettingsActivity next = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("en", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test public void chosenSoundIsSaved() {
        // Registers SystemSounds under the authority "media", so media store queries in this test
        // reach it.
        Robolectric.setupContentProvider(SystemSounds.class, "media");
        PreferenceFragment fragment = openCategory(0);
        tapPreference(fragment, PrefGetter.NOTIFICATION_SOUND);
        // The sound sheet is found in the activity's support fragment manager under its class's
        // simple name.
        View sheet = ((FragmentActivity) fragment.getActivity()).getSupportFragmentManager()
                .findFragmentByTag(NotificationSoundBottomSheet.class.getSimpleName()).getView();
        RadioGroup picker = sheet.findViewById(R.id.picker);
        // The provider's only row must appear as the second radio button, labelled by its title
        // column.
        assertEquals("Chime", ((RadioButton) picker.getChildAt(1)).getText().toString());
        click(picker.getChildAt(1));
        click(sheet.findViewById(R.id.ok));
        // The saved value is the internal audio URI with the row's id 7 appended.
        assertEquals(Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "7"), PrefGetter.getNotificationSound());
    }

    @Test public void freeThemeAppliesToTheApp() {
        // openFromAppearance("themes") yields the intent the theme preference starts, which builds
        // the theme screen.
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class, openFromAppearance("themes")).setup().get();
        // Page 1 is the theme named by ThemeHelper.NAMES[1]; applying it must give later
        // activities dark_primary as colorPrimary.
        click(themePage(activity, 1).findViewById(R.id.apply));
        SettingsActivity next = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(next.getResources().getColor(R.color.dark_primary, null), primaryColour(next));
    }

    @Test public void savedCodeThemeColoursTheCodeViewer() {
        ThemeCodeActivity activity = Robolectric.buildActivity(ThemeCodeActivity.class, openFromAppearance("codeThemes")).setup().get();
        ((Spinner) activity.findViewById(R.id.themesList)).setSelection(1);
        // Idling lets the spinner selection reach the preview before its loaded HTML is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        PrettifyWebView preview = activity.findViewById(R.id.webView);
        // Reads the HTML last passed to loadDataWithBaseURL and requires the chosen theme's
        // background colour in it.
        assertTrue(shadowOf(preview).getLastLoadDataWithBaseURL().data.contains("background:#1e1e1e"));
        click(activity.findViewById(R.id.done));
        assertTrue(activity.isFinishing());
        // A brand-new viewer made after Done must pick up the same colour, which shows the choice
        // was saved and not only previewed.
        PrettifyWebView viewer = new PrettifyWebView(activity, null);
        viewer.setSource("int a = 1;");
        assertTrue(shadowOf(viewer).getLastLoadDataWithBaseURL().data.contains("background:#1e1e1e"));
    }

    /**
     * The theme screen's page of the given theme, made current.
     */
    private static View themePage(ThemeActivity activity, int theme) {
        ViewPagerView pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(theme);
        shadowOf(Looper.getMainLooper()).idle();
        String name = activity.getString(ThemeHelper.NAMES[theme]);
        // The page is matched by its themeName text rather than by child index, since a
        // ViewPager's children need not be ordered by page index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.themeName);
            if (title.getText().toString().equals(name)) return pager.getChildAt(i);
        }
        // Fails the test when no attached page carries the expected title.
        throw new AssertionError("no page " + name);
    }

    /**
     * Opens the appearance category, taps the preference for key and returns the intent it
     * started; null if the tap started nothing.
     */
    @SuppressWarnings("deprecation")
    private static Intent openFromAppearance(String key) {
        PreferenceFragment fragment = openCategory(1);
        tapPreference(fragment, key);
        return shadowOf(fragment.getActivity()).getNextStartedActivity();
    }

    /**
     * Resolves colorPrimary through the activity's theme, following references (true) so data
     * holds the final colour integer.
     */
    private static int primaryColour(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    /**
     * The system's media store with one notification sound.
     */
    public static class SystemSounds extends ContentProvider {
        /**
         * Builds a cursor with the caller's projection; only the internal audio URI gets a row of
         * four values, so the projection must have four columns in that order or addRow throws
         * IllegalArgumentException.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Audio.Media.INTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{7, "Chime", MediaStore.Audio.Media.INTERNAL_CONTENT_URI.toString(), "chime"});
            }
            return cursor;
        }

        /**
         * Returning true reports the provider as loaded.
         */
        @Override public boolean onCreate() {
            return true;
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not supported here: insert returns null and delete and update report zero
         * rows changed.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
