/*
 * Tests the pull request list of "octo/hello" and the details screen. list builds
 * RepoPagerActivity the first time it runs while repo is null, and returns the laid-out list of
 * pull request tab page 0 (open) or 1 (closed). open clicks an open row, clears the stored pull
 * requests, builds PullRequestPagerActivity and waits for its header. merge opens the merge
 * dialog, picks a method by spinner index, can set a title, and presses ok. page and comments
 * return the details pager's lists, answer types into every text field of the latest dialog, and
 * pull reads a pull request from the server store by number.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.data.dao.model.PinnedPullRequests;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.issues.issue.details.IssuePagerActivityTest;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.files.fullscreen.FullScreenFileChangeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts from the repository screen's pull requests tab, as a repository row opens it.
 */
public class PullRequestsTest extends StandInTest {
    /**
     * The list activity is shared by the helpers. Tests that need a fresh one set this field back
     * to null before calling list again.
     */
    private RepoPagerActivity repo;

    private RecyclerView list(int page) {
        if (repo == null) {
            login(1, "octo", "token-octo");
            repo = Robolectric.buildActivity(RepoPagerActivity.class,
                    RepoPagerActivity.createIntent(App.getInstance(), "hello", "octo", RepoPagerMvp.PULL_REQUEST)).setup().get();
        }
        FragmentManager tab = repo.getSupportFragmentManager().findFragmentByTag("tab" + RepoPagerMvp.PULL_REQUEST).getChildFragmentManager();
        waitFor(() -> tab.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page) != null);
        // The pull request tab is found by the "tab" + PULL_REQUEST tag, and its page by the
        // FragmentPagerAdapter tag inside it.
        RecyclerView recycler = tab.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView().findViewById(R.id.recycler);
        // This only waits for the list to be non-empty; the tests check exact counts themselves.
        waitFor(() -> recycler.getAdapter().getItemCount() > 0);
        // measure(0, 0) passes UNSPECIFIED specs, and the list is then laid out at 480 by 1600 so
        // that getChildAt has rows to return.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    private ActivityController<PullRequestPagerActivity> open(int row) {
        click(list(0).getChildAt(row));
        // The intent is taken before the delete and then passed to the new activity unchanged.
        Intent intent = shadowOf(repo).getNextStartedActivity();
        // The delete has to run before the activity is built, or the local rows would already be
        // there when its header is filled.
        App.getInstance().getDataStore().delete(PullRequest.class).get().value(); // the header then shows the answer
        // The controller is returned rather than the activity, so that a test can recreate the
        // activity through it.
        ActivityController<PullRequestPagerActivity> controller = Robolectric.buildActivity(PullRequestPagerActivity.class, intent).setup();
        waitFor(() -> controller.get().size.length() > 0);
        return controller;
    }

    private View merge(PullRequestPagerActivity activity, int method, String title) {
        // The merge is only tried once the header shows the pull request as open.
        waitFor(() -> activity.size.getText().toString().startsWith("Opened"));
        shadowOf(activity).clickMenuItem(R.id.merge);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("MergePullRequestDialogFragment") != null);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("MergePullRequestDialogFragment").getView();
        ((Spinner) dialog.findViewById(R.id.mergeMethod)).setSelection(method);
        // The dialog view is laid out so that its title field and ok button can be used.
        dialog.measure(0, 0);
        dialog.layout(0, 0, 480, 800);
        // A null title leaves whatever the field already holds.
        if (title != null) ((TextInputLayout) dialog.findViewById(R.id.title)).getEditText().setText(title);
        click(dialog.findViewById(R.id.ok));
        return dialog;
    }

    private RecyclerView page(PullRequestPagerActivity activity, int page) {
        FragmentManager pages = activity.getSupportFragmentManager();
        waitFor(() -> pages.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page) != null);
        RecyclerView recycler = pages.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView().findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() > 0);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 4000);
        return recycler;
    }

    private RecyclerView comments(PullRequestPagerActivity activity, int row) {
        RecyclerView comments = page(activity, 0).getChildAt(row).findViewById(R.id.nestedRecyclerView);
        comments.measure(0, 0);
        comments.layout(0, 0, 480, 800);
        return comments;
    }

    /**
     * Writes the line comment in the dialog that asks for it.
     */
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // This walks the dialog's view tree breadth first. The index loop re-reads the list's size
        // on each pass, so the children added during the walk are visited too.
        List<View> views = new ArrayList<>(Collections.singletonList(dialog.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            // Every EditText found gets the text, so this works however the dialog nests its
            // field.
            if (views.get(i) instanceof EditText) ((EditText) views.get(i)).setText(text);
            // A view that is not a ViewGroup adds no children, because the loop's condition fails
            // at once.
            for (int child = 0; views.get(i) instanceof ViewGroup && child < ((ViewGroup) views.get(i)).getChildCount(); child++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(child));
            }
        }
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private JsonObject pull(int number) {
        for (JsonElement pull : server.store().array("pulls")) {
            // The first pull request with a matching number is returned, or null if there is none.
            if (pull.getAsJsonObject().get("number").getAsInt() == number) return pull.getAsJsonObject();
        }
        return null;
    }

    @Test public void listsOpenAndClosedPullRequestsWithCounts() {
        RecyclerView open = list(0);
        assertEquals("Shorter readme", ((TextView) open.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(3, open.getAdapter().getItemCount());
        assertEquals(1, list(1).getAdapter().getItemCount());
        TabLayout tabs = repo.getSupportFragmentManager().findFragmentByTag("tab" + RepoPagerMvp.PULL_REQUEST).getView().findViewById(R.id.tabs);
        waitFor(() -> "Opened (3)".equals(String.valueOf(tabs.getTabAt(0).getText())) && "Closed (1)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertTrue(((BottomNavigation) repo.findViewById(R.id.bottomNavigation)).getBadgeProvider().hasBadge(R.id.pullRequests));
        // All four pull requests, three open and one closed, are stored locally under repository
        // id "hello".
        assertEquals(4, App.getInstance().getDataStore().count(PullRequest.class).where(PullRequest.REPO_ID.eq("hello")).get().value().intValue());
    }

    @Test public void aRowOpensItsPullRequestWhichIsPinnedPerLogin() {
        // Row 2 of the open list is pull request "Speed up start", whose pin is stored under 303.
        PullRequestPagerActivity activity = open(2).get();
        assertEquals("Speed up start", activity.title.getText().toString());
        assertEquals("Opened · octo:main ← octo:speed", activity.size.getText().toString());
        shadowOf(activity).clickMenuItem(R.id.pinUnpin);
        assertEquals("octo", PinnedPullRequests.get(303).getLogin());
        PullRequestPagerActivity again = Robolectric.buildActivity(PullRequestPagerActivity.class, activity.getIntent()).setup().get();
        // A second screen on the same pull request brings the pin's entry count to 2. Using the
        // menu there unpins it, and get returns null.
        waitFor(() -> PinnedPullRequests.get(303).getEntryCount() == 2);
        shadowOf(again).clickMenuItem(R.id.pinUnpin);
        assertNull(PinnedPullRequests.get(303));
    }

    @Test public void mergingWithEachMethodClosesThePullRequest() {
        String[] methods = {"merge", "squash", "rebase"};
        // Each pass opens row 0, so the numbers follow the list as it shrinks: #12 is merged with
        // "merge" and leaves the open list, then #11 is merged with "squash", then #3 with
        // "rebase".
        int[] numbers = {12, 11, 3};
        for (int i = 0; i < methods.length; i++) {
            // Resetting repo makes list build a new repository screen, so row 0 reflects the merge
            // just made.
            repo = null;
            PullRequestPagerActivity activity = open(0).get();
            merge(activity, i, null);
            waitFor(() -> activity.size.getText().toString().startsWith("Merged"));
            assertEquals("Pull Request successfully merged", ShadowToast.getTextOfLatestToast());
            assertEquals(methods[i], pull(numbers[i]).get("_merge_method").getAsString());
            assertEquals("closed", pull(numbers[i]).get("state").getAsString());
        }
    }

    @Test public void aSecondMergeIsRefusedWithItsMessage() {
        PullRequestPagerActivity first = open(0).get();
        // Two screens are open on pull request #12 before either merges. The first merge succeeds;
        // the second is refused with a toast, and the stored method stays "merge".
        PullRequestPagerActivity second = Robolectric.buildActivity(PullRequestPagerActivity.class, first.getIntent()).setup().get();
        merge(first, 0, null);
        waitFor(() -> pull(12).get("merged").getAsBoolean());
        merge(second, 1, null);
        waitFor(() -> "Pull Request is not mergeable".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("merge", pull(12).get("_merge_method").getAsString());
    }

    @Test public void anEmptyTitleIsRefused() {
        PullRequestPagerActivity activity = open(0).get();
        View dialog = merge(activity, 0, " ");
        // A title that is only a space sets the required-field error on the title layout, and #12
        // is not merged.
        assertEquals(activity.getString(R.string.required_field), String.valueOf(((TextInputLayout) dialog.findViewById(R.id.title)).getError()));
        assertFalse(pull(12).get("merged").getAsBoolean());
    }

    @Test public void aReviewIsSubmittedWithItsPendingComments() {
        PullRequestPagerActivity activity = open(0).get();
        CommentRequestModel comment = new CommentRequestModel();
        comment.setBody("Typo");
        comment.setPath("README.md");
        comment.setPosition(2);
        // The review comment is added by calling the activity directly, so no line has to be
        // picked in the diff.
        activity.onAddReviewComment(comment);
        assertEquals("Pending review comments: 1", activity.reviewsCount.getText().toString());
        click(activity.findViewById(R.id.submitReviews));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // Once the review is submitted, the pending-review holder is hidden.
        waitFor(() -> activity.prReviewHolder.getVisibility() == View.GONE);
        assertEquals("CHANGES_REQUESTED", server.store().array("reviews").get(1).getAsJsonObject().get("state").getAsString());
        // The server already held three review comments, so the pending one is stored at index 3.
        assertEquals("README.md", server.store().array("review_comments").get(3).getAsJsonObject().get("path").getAsString());
        activity.onAddReviewComment(comment);
        // Cancelling a review with one pending comment also hides the holder.
        click(activity.findViewById(R.id.cancelReview));
        assertEquals(View.GONE, activity.prReviewHolder.getVisibility());
    }

    @Test public void theTimelineShowsEachKindOfRowInTimeOrder() {
        // Open row 1 has a timeline with one row of each kind, in a fixed order.
        RecyclerView timeline = page(open(1).get(), 0);
        int[] types = new int[timeline.getAdapter().getItemCount()];
        for (int i = 0; i < types.length; i++) types[i] = timeline.getAdapter().getItemViewType(i);
        assertArrayEquals(new int[] {TimelineModel.HEADER, TimelineModel.STATUS, TimelineModel.PULL_EVENT, TimelineModel.REVIEW,
                TimelineModel.GROUP, TimelineModel.GROUP, TimelineModel.THREAD}, types);
        assertEquals("failure", ((TextView) timeline.getChildAt(1).findViewById(R.id.status)).getText().toString());
        // The status row joins each check as "state · context: description" on its own line. The
        // overall state is "failure" because one check failed.
        assertEquals("success · ci/build: Built\nfailure · ci/lint: 2 warnings", ((TextView) timeline.getChildAt(1).findViewById(R.id.statuses)).getText().toString());
        assertEquals(View.VISIBLE, timeline.getChildAt(2).findViewById(R.id.commitStatus).getVisibility());
        assertTrue(((TextView) timeline.getChildAt(3).findViewById(R.id.stateText)).getText().toString().startsWith("ada changes requested"));
        assertEquals("src/French.java", ((TextView) timeline.getChildAt(4).findViewById(R.id.name)).getText().toString());
        // Row 4 groups two review comments on src/French.java, and row 6 is a thread with one
        // commit comment on the same file.
        assertEquals(2, ((RecyclerView) timeline.getChildAt(4).findViewById(R.id.nestedRecyclerView)).getAdapter().getItemCount());
        assertEquals("src/French.java", ((TextView) timeline.getChildAt(6).findViewById(R.id.pathText)).getText().toString());
        assertEquals(1, ((RecyclerView) timeline.getChildAt(6).findViewById(R.id.commitComments)).getAdapter().getItemCount());
    }

    @Test public void aReviewGroupTakesALineCommentAndTheUsersOwnCommentIsDeleted() {
        PullRequestPagerActivity activity = open(1).get();
        RecyclerView timeline = page(activity, 0);
        click(timeline.getChildAt(4).findViewById(R.id.addCommentPreview));
        // The group's add-comment button asks for a line comment, which becomes a pending review
        // comment.
        answer("Merci");
        assertEquals("Pending review comments: 1", activity.reviewsCount.getText().toString());
        click(activity.findViewById(R.id.submitReviews));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitFor(() -> server.store().array("review_comments").size() == 4);
        JsonObject added = server.store().array("review_comments").get(3).getAsJsonObject();
        assertEquals("src/French.java", added.get("path").getAsString());
        // The new comment carries the diff hunk of the lines it was made on.
        assertEquals("@@ -0,0 +1,3 @@\n+class French {\n+    String hello = \"Bonjour\";", added.get("diff_hunk").getAsString());
        click(comments(activity, 5).getChildAt(0).findViewById(R.id.commentMenu));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitFor(() -> server.store().array("review_comments").size() == 3);
        waitFor(() -> timeline.getAdapter().getItemViewType(5) == TimelineModel.THREAD); // README.md's group is gone
    }

    @Test public void aReviewCommentTakesAReactionAndTheFabsCommentShowsInTheTimeline() {
        PullRequestPagerActivity activity = open(1).get();
        // The reaction goes on review comment 351, the first comment in group row 4, and is stored
        // as the server's third reaction.
        click(comments(activity, 4).getChildAt(0).findViewById(R.id.thumbsUp));
        waitFor(() -> "👍 2".equals(((TextView) comments(activity, 4).getChildAt(0).findViewById(R.id.thumbsUpReaction)).getText().toString()));
        assertEquals("review_comment/351", server.store().array("reactions").get(2).getAsJsonObject().get("subject").getAsString());
        click(activity.fab);
        IssuePagerActivityTest.write(activity, "From the fab");
        // The comment written from the fab adds an eighth row at the end of the timeline.
        waitFor(() -> page(activity, 0).getAdapter().getItemCount() == 8);
        assertEquals("From the fab", ((TextView) page(activity, 0).getChildAt(7).findViewById(R.id.comment)).getText().toString());
    }

    @Test public void closeAndReopenFromTheMenuShowInTheHeaderAndReloadTheLists() {
        PullRequestPagerActivity activity = open(0).get();
        shadowOf(activity).clickMenuItem(R.id.closeIssue);
        waitFor(() -> activity.size.getText().toString().startsWith("Closed") && activity.isClosed);
        assertEquals("closed", pull(12).get("state").getAsString());
        // The details screen's result code is handed back to the repository screen by hand. That
        // makes the screen reload both lists: open goes from 3 to 2, and closed from 1 to 2.
        shadowOf(repo).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), null);
        waitFor(() -> list(0).getAdapter().getItemCount() == 2 && list(1).getAdapter().getItemCount() == 2);
        click(list(1).getChildAt(0));
        PullRequestPagerActivity again = Robolectric.buildActivity(PullRequestPagerActivity.class, shadowOf(repo).getNextStartedActivity()).setup().get();
        Menu menu = ((Toolbar) again.findViewById(R.id.toolbar)).getMenu();
        // On a closed pull request, the closeIssue menu item reads "Reopen", and the menu is
        // filled asynchronously.
        waitFor(() -> menu.findItem(R.id.closeIssue) != null && "Reopen".equals(menu.findItem(R.id.closeIssue).getTitle()));
        shadowOf(again).clickMenuItem(R.id.closeIssue);
        waitFor(() -> again.size.getText().toString().startsWith("Opened") && again.isOpened);
        shadowOf(repo).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), null);
        // Once reopened, the pull request is back in the open list, which returns to 3.
        waitFor(() -> list(0).getAdapter().getItemCount() == 3);
    }

    @Test public void filesShowTheirTotalsAndPatchLinesWhichTakeLineCommentsAndOpenFullScreen() {
        PullRequestPagerActivity activity = open(1).get();
        RecyclerView files = page(activity, 1);
        // The totals sit three parents above the files list, in the page's root view.
        View page = (View) files.getParent().getParent().getParent();
        assertEquals("Additions: 4", ((TextView) page.findViewById(R.id.addition)).getText().toString());
        View readme = files.getChildAt(1);
        click(readme.findViewById(R.id.toggle));
        RecyclerView patch = readme.findViewById(R.id.patchList);
        patch.measure(0, 0);
        patch.layout(0, 0, 480, 800);
        patch.getChildAt(4).performLongClick();
        answer("Better");
        assertEquals("Pending review comments: 1", activity.reviewsCount.getText().toString());
        click(readme.findViewById(R.id.open));
        FullScreenFileChangeActivity full = Robolectric.buildActivity(FullScreenFileChangeActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The full-screen view lists the file's 5 patch lines and its change total.
        assertEquals(5, ((RecyclerView) full.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("Changes: 2", ((TextView) full.findViewById(R.id.changes)).getText().toString());
    }

    @Test public void theClosedFlagSurvivesRecreationAndReloadsTheList() {
        ActivityController<PullRequestPagerActivity> controller = open(0);
        merge(controller.get(), 0, null);
        waitFor(() -> controller.get().isClosed);
        // Recreating the activity keeps the closed flag and the RESULT_OK result code that the
        // merge set.
        PullRequestPagerActivity recreated = controller.recreate().get();
        assertTrue(recreated.isClosed);
        assertFalse(recreated.isOpened);
        assertEquals(Activity.RESULT_OK, shadowOf(recreated).getResultCode());
        shadowOf(repo).receiveResult(recreated.getIntent(), Activity.RESULT_OK, null);
        // Handing that result to the repository screen reloads its open list, which goes from 3 to
        // 2.
        waitFor(() -> list(0).getAdapter().getItemCount() == 2);
    }
}
