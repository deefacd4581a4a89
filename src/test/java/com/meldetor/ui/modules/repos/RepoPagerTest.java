/*
 * Robolectric tests of the repository screen for octo/hello, opened by createIntent with a
 * repository name and owner login. open waits until the title text is filled in, which the tests
 * treat as the sign that the header has loaded. page picks a page of the code tab by title prefix,
 * finds it by its pager fragment tag, waits for rows and lays the recycler out. drawable reads the
 * resource id an ImageView's drawable was made from, and has scans an array in the server store
 * for a login. The tests cover the header and its local cache, starring, watching and forking,
 * pinning, releases with downloads, the license sheet and contributors.
 */
package com.meldetor.ui.modules.repos;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.PinnedRepos;
import com.meldetor.data.dao.model.Release;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.ui.modules.repos.extras.license.RepoLicenseBottomSheet;
import com.meldetor.ui.modules.user.UserPagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The repository screen is opened with createIntent, as the repository rows of other screens do.
 */
public class RepoPagerTest extends StandInTest {

    private static RepoPagerActivity open(String repo) {
        Intent intent = RepoPagerActivity.createIntent(App.getInstance(), repo, "octo");
        RepoPagerActivity activity = Robolectric.buildActivity(RepoPagerActivity.class, intent).setup().get();
        // Callers assert on header fields only after this wait, so a title still empty here would
        // leave the other fields unchecked.
        waitFor(() -> activity.title.getText().length() > 0);
        return activity;
    }

    private static RecyclerView page(RepoPagerActivity activity, String title) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // A prefix match lets callers pass "Contributors" without whatever count follows in the
        // title, as in "Releases (2)".
        int index = 0;
        while (!pager.getAdapter().getPageTitle(index).toString().startsWith(title)) index++;
        pager.setCurrentItem(index);
        // The code tab fragment is tagged "tab" plus RepoPagerMvp.CODE, and its pages live in its
        // child fragment manager under "android:switcher:<pager id>:<index>" tags.
        Fragment code = activity.getSupportFragmentManager().findFragmentByTag("tab" + RepoPagerMvp.CODE);
        Fragment page = code.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
        RecyclerView recycler = page.getView().findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() > 0);
        // Without a measure and a layout pass at fixed 480 by 1600 bounds, the RecyclerView
        // creates no child views and getChildAt returns null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    private static int drawable(View view) {
        // Comparing creation resource ids lets the tests check icons against R.drawable constants
        // instead of drawable objects.
        return shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private boolean has(String key, String login) {
        // The store keeps stars and subscriptions as arrays of objects that each carry a "login"
        // field.
        for (JsonElement row : server.store().array(key)) {
            if (row.getAsJsonObject().get("login").getAsString().equals(login)) return true;
        }
        return false;
    }

    @Test public void headerShowsTheRepositoryAndCachesIt() {
        login(1, "octo", "token-octo");
        RepoPagerActivity activity = open("hello");
        // The star and watch icon states may settle after the title, so both are awaited before
        // anything is asserted.
        waitFor(() -> drawable(activity.starRepoImage) == R.drawable.ic_star_active && drawable(activity.watchRepoImage) == R.drawable.ic_eye_active);
        assertEquals("octo/hello", activity.title.getText().toString());
        assertEquals("Java", activity.language.getText().toString());
        assertEquals("MIT", activity.license.getText().toString());
        assertEquals(2, activity.topicsList.getAdapter().getItemCount());
        assertEquals("1", activity.starRepo.getText().toString());
        assertEquals("1", activity.watchRepo.getText().toString());
        assertEquals(View.VISIBLE, activity.wikiLayout.getVisibility());
        // The repository must also be saved in the local data store under its full name.
        assertNotNull(App.getInstance().getDataStore().select(Repo.class).where(Repo.FULL_NAME.eq("octo/hello")).get().firstOrNull());
        activity.date.performLongClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Created"));
        click(activity.detailsIcon);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("A friendly greeting"));
        click(activity.wikiLayout);
        // The wiki link is the server root plus owner/repo/wiki.
        assertEquals("http://127.0.0.1/octo/hello/wiki", shadowOf(activity).getNextStartedActivity().getDataString());
        // The bottom navigation has four items, and the code and pull request items must be
        // enabled.
        assertEquals(4, activity.bottomNavigation.getMenuItemCount());
        assertTrue(activity.bottomNavigation.getMenuItemEnabled(RepoPagerMvp.CODE));
        assertTrue(activity.bottomNavigation.getMenuItemEnabled(RepoPagerMvp.PULL_REQUEST));
    }

    @Test public void starWatchAndForkGoToTheServer() {
        // twofa has not starred or watched hello, so each counter starts at 1 and the first click
        // raises it to 2.
        login(2, "twofa", "token-twofa");
        RepoPagerActivity activity = open("hello");
        click(activity.starRepoLayout);
        waitFor(() -> "2".equals(activity.starRepo.getText().toString()));
        assertTrue(has("stars", "twofa"));
        assertEquals(R.drawable.ic_star_active, drawable(activity.starRepoImage));
        activity.starRepoLayout.performLongClick();
        // The long-press toast names the action the next click would take, together with the
        // current count.
        assertEquals("Unstar (2)", ShadowToast.getTextOfLatestToast());
        click(activity.watchRepoLayout);
        waitFor(() -> "2".equals(activity.watchRepo.getText().toString()));
        assertTrue(has("subscriptions", "twofa"));
        click(activity.forkRepoLayout);
        waitFor(() -> "1".equals(activity.forkRepo.getText().toString()));
        assertEquals(R.drawable.ic_fork_active, drawable(activity.forkRepoImage));
        // A second click on star reverses the first: the count goes back to 1, twofa leaves the
        // server's stars and the icon turns inactive.
        click(activity.starRepoLayout);
        waitFor(() -> "1".equals(activity.starRepo.getText().toString()));
        assertFalse(has("stars", "twofa"));
        assertEquals(R.drawable.ic_star, drawable(activity.starRepoImage));
    }

    @Test public void pinKeepsTheRepositoryForTheLoginAndCountsOpenings() {
        login(1, "octo", "token-octo");
        RepoPagerActivity activity = open("hello");
        // Pinning stores the repository under its full name with the login; the entry count starts
        // at 1 and goes up each time the pinned repository is opened again.
        click(activity.pinLayout);
        assertEquals(activity.getString(R.string.unpin), activity.pinText.getText().toString());
        PinnedRepos pinned = PinnedRepos.get("octo/hello");
        assertEquals("octo", pinned.getLogin());
        assertEquals(1, pinned.getEntryCount());
        RepoPagerActivity again = open("hello");
        assertEquals(2, PinnedRepos.get("octo/hello").getEntryCount());
        click(again.pinLayout);
        // Clicking pin once more removes the entry, so get returns null and the label goes back to
        // "pin".
        assertEquals(null, PinnedRepos.get("octo/hello"));
        assertEquals(activity.getString(R.string.pin), again.pinText.getText().toString());
    }

    @Test public void tagsOpenTheReleasesWhichAreCachedAndDownload() {
        login(1, "octo", "token-octo");
        RepoPagerActivity activity = open("hello");
        click(activity.tagsIcon);
        ViewPager pager = activity.findViewById(R.id.pager);
        // Clicking the tags icon moves the pager to the releases page, and passing that page's own
        // title back to page makes it resolve the same page.
        RecyclerView recycler = page(activity, pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals("Releases (2)", ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(pager.getCurrentItem()).getText().toString());
        // Both releases are cached locally under repo id "hello".
        assertEquals(2, App.getInstance().getDataStore().count(Release.class).where(Release.REPO_ID.eq("hello")).get().value().intValue());
        click(recycler.getChildAt(0));
        assertEquals("Greets in Dutch too.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        click(recycler.getChildAt(0).findViewById(R.id.download));
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first release's download button offers two files, and choosing position 0 enqueues
        // the v1.1 jar with DownloadManager.
        assertEquals(2, choice.getListView().getCount());
        choice.getListView().performItemClick(null, 0, 0);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query());
        assertTrue(cursor.moveToFirst());
        assertEquals("http://127.0.0.1/octo/hello/releases/download/v1.1/hello-1.1.jar", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
    }

    @Test public void licenseShowsItsText() {
        login(1, "octo", "token-octo");
        RepoPagerActivity activity = open("hello");
        click(activity.licenseLayout);
        RepoLicenseBottomSheet sheet = (RepoLicenseBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("RepoLicenseBottomSheet");
        // The license text reaches the WebView some time after the sheet is attached, so the wait
        // covers both the view and the loaded data.
        waitFor(() -> sheet.getView() != null && shadowOf((WebView) sheet.getView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        WebView webView = sheet.getView().findViewById(R.id.webView);
        assertEquals("MIT License", ((TextView) sheet.getView().findViewById(R.id.licenseName)).getText().toString());
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Permission is hereby granted"));
    }

    @Test public void contributorsListAndOpenTheUser() {
        login(1, "octo", "token-octo");
        RepoPagerActivity activity = open("hello");
        RecyclerView recycler = page(activity, "Contributors");
        assertEquals(2, recycler.getAdapter().getItemCount());
        // The second contributor row is twofa, and clicking it starts UserPagerActivity with that
        // login as the "login" extra.
        click(recycler.getChildAt(1));
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPagerActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("twofa", user.getStringExtra("login"));
    }
}
