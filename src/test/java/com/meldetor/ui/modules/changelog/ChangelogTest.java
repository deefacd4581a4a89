/*
 * Checks that MainActivity shows the changelog sheet after an update, with the changelog as list
 * items in its web view. Once dismissed with OK, the sheet should not be shown on the next start.
 */
package com.meldetor.ui.modules.changelog;

import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.ui.modules.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangelogTest extends StandInTest {

    private static ChangelogBottomSheetDialog startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives null when MainActivity added no sheet under that tag.
        return (ChangelogBottomSheetDialog) main.getSupportFragmentManager().findFragmentByTag(ChangelogBottomSheetDialog.TAG);
    }

    @Test public void changelogShowsOnceAfterAnUpdate() {
        login(1, "octo", "token-octo");
        ChangelogBottomSheetDialog dialog = startMain();
        // The changelog loads asynchronously; the wait ends as soon as the web view has received
        // any data.
        waitFor(() -> shadowOf(dialog.prettifyWebView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(dialog.prettifyWebView).getLastLoadDataWithBaseURL().data.contains("<li>Read and answer notifications.</li>"));
        click(dialog.getView().findViewById(R.id.ok));
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
        assertNull(startMain());
    }
}
