/*
 * Tests the profile screen UserPagerActivity: opening it from the "profile" dynamic shortcut,
 * following and unfollowing a user reached from the followers dialog, choosing a banner image, and
 * an organisation's overview and team repositories. The helpers share one pattern. open builds an
 * activity and idles the main looper. rows waits for a RecyclerView to hold an exact item count
 * and lays it out in a fixed box so its rows exist as children. text reads a TextView. Navigation
 * is checked by reading the next started intent from the shadow activity and opening that intent.
 */
package com.meldetor.ui.modules.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.modules.profile.followers.FollowersDialogFragment;
import com.meldetor.ui.modules.profile.org.teams.OrgTeamsFragment;
import com.meldetor.ui.modules.profile.org.teams.details.TeamReposActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserPagerActivityTest extends StandInTest {

    /**
     * setup drives the activity through create, start and resume; idling then runs the work those
     * steps posted to the main thread.
     */
    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * An item count alone creates no row views; measuring (width exactly 480, height at most 1600)
     * and laying out makes the RecyclerView bind its visible rows so getChildAt returns them.
     */
    private static RecyclerView rows(View root, int id, int count) {
        RecyclerView recycler = root.findViewById(id);
        waitFor(() -> recycler.getAdapter().getItemCount() == count);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    /**
     * Opens the given login as a user rather than an organisation (isOrg false).
     */
    private static UserPagerActivity profile(String login) {
        return open(UserPagerActivity.class, UserPagerActivity.createIntent(App.getInstance(), login, false));
    }

    @Test public void profileShortcutShowsTheUserAndAnOrgAvatarOpensTheOrg() {
        login(1, "octo", "token-octo");
        // The shortcut with id "profile" must exist after login; otherwise get() throws
        // NoSuchElementException.
        ShortcutInfo shortcut = App.getInstance().getSystemService(ShortcutManager.class).getDynamicShortcuts().stream()
                .filter(s -> s.getId().equals("profile")).findFirst().get();
        // The last intent in a shortcut's array is the one shown; earlier ones only form the back
        // stack.
        UserPagerActivity activity = open(UserPagerActivity.class, shortcut.getIntents()[shortcut.getIntents().length - 1]);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.followers).equals("3 followers") && text(root, R.id.contributionsCaption).equals("12 contributions"));
        assertEquals("Octo Cat", text(root, R.id.fullname));
        // The follow button is hidden on the signed-in user's own profile.
        assertEquals(View.GONE, root.findViewById(R.id.followBtn).getVisibility());
        rows(root, R.id.pinnedList, 2);
        // Clicks the avatar of the only organisation row; the started intent must carry login
        // "acme" with IS_ORG set.
        click(rows(root, R.id.orgsList, 1).getChildAt(0).findViewById(R.id.avatarLayout));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("acme", next.getStringExtra(UserPagerActivity.LOGIN));
        assertTrue(next.getBooleanExtra(UserPagerActivity.IS_ORG, false));
    }

    @Test public void followersListOpensAUserWhomFollowToggles() {
        login(1, "octo", "token-octo");
        UserPagerActivity activity = profile("octo");
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.followers).equals("3 followers"));
        click(activity.findViewById(R.id.followers));
        // The dialog is shown from the first fragment's child fragment manager under the tag
        // "users".
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("users");
        assertTrue(dialog instanceof FollowersDialogFragment);
        RecyclerView followers = rows(dialog.getView(), R.id.recycler, 3);
        // The second follower row opens that user's profile.
        click(followers.getChildAt(1));
        UserPagerActivity lin = open(UserPagerActivity.class, shadowOf(activity).getNextStartedActivity());
        View root = lin.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.followBtn).equals("Follow"));
        click(root.findViewById(R.id.followBtn));
        // One click must flip the button to Unfollow and the count from 0 to 1, and the server
        // store must record the pair octo, lin in "follows".
        waitFor(() -> text(root, R.id.followBtn).equals("Unfollow") && text(root, R.id.followers).equals("1 followers"));
        assertTrue(server.store().array("follows").toString().contains("[\"octo\",\"lin\"]"));
        click(root.findViewById(R.id.followBtn));
        // A second click must undo both, back to Follow and 0 followers.
        waitFor(() -> text(root, R.id.followBtn).equals("Follow") && text(root, R.id.followers).equals("0 followers"));
    }

    @Test public void chosenBannerIsStoredAndShownAsTheHeader() throws Exception {
        login(1, "octo", "token-octo");
        UserPagerActivity activity = profile("octo");
        // The banner button must start an ACTION_GET_CONTENT pick, checked below.
        click(activity.findViewById(R.id.chooseBanner));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A few bytes are written to a cache file that serves as the picked content.
        File image = new File(App.getInstance().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        // Delivers the result the picker would return, with the file's URI as data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // A background on the header image is the sign the chosen file was loaded and shown.
        waitFor(() -> activity.findViewById(R.id.headerImage).getBackground() != null);
        assertNotNull(PrefGetter.getProfileBanner("octo"));
        // Once a banner exists, the edit control shows and the choose button hides.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_edit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.chooseBanner).getVisibility());
    }

    @Test public void organisationShowsItsOverviewAndATeamsRepositories() {
        login(1, "octo", "token-octo");
        // The intent's isOrg flag is true, so the login is opened as an organisation.
        UserPagerActivity activity = open(UserPagerActivity.class, UserPagerActivity.createIntent(App.getInstance(), "acme", true));
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.username).equals("Acme"));
        assertEquals("An example organisation.", text(root, R.id.description));
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        // Idling lets the pager create the fragment for page 2 before it is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment teams = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OrgTeamsFragment).findFirst().get();
        // Clicks the first of two teams; the started intent must open TeamReposActivity titled
        // "Core".
        click(rows(teams.getView(), R.id.recycler, 2).getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        TeamReposActivity team = open(TeamReposActivity.class, next);
        assertEquals("Core", team.getTitle().toString());
        RecyclerView repos = rows(team.getWindow().getDecorView(), R.id.recycler, 1);
        // Only the start of the row's title is compared with the team's single repository name.
        assertTrue(text(repos.getChildAt(0), R.id.title).startsWith("acme/widgets"));
    }
}
