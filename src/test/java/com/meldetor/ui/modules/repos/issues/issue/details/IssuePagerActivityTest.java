/*
 * Tests the details screen of issue #1 in "octo/hello". open builds IssuePagerActivity but does
 * not log in, so each test that uses it calls login first. rows waits until the timeline adapter
 * reaches a given count and then lays it out so view holders exist; view and text read one view
 * inside such a row, and stored reads an array from the server store. write is public and static
 * so PullRequestsTest can reuse it: it takes the next activity started for a result, fills and
 * submits the editor, and hands the editor's result back. The last test calls
 * TimelineModel.construct directly, with no activity.
 */
package com.meldetor.ui.modules.repos.issues.issue.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.IssueEvent;
import com.meldetor.data.dao.model.PinnedIssues;
import com.meldetor.data.dao.types.IssueEventType;
import com.meldetor.ui.modules.editor.EditorActivity;
import com.meldetor.ui.modules.main.MainActivity;
import com.meldetor.ui.modules.main.issues.pager.MyIssuesPagerFragment;
import com.meldetor.ui.modules.repos.extras.popup.IssuePopupFragment;
import com.meldetor.ui.modules.repos.reactions.ReactionsDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class IssuePagerActivityTest extends StandInTest {

    private static IssuePagerActivity open() {
        return Robolectric.buildActivity(IssuePagerActivity.class, IssuePagerActivity.createIntent(App.getInstance(), "hello", "octo", 1)).setup().get();
    }

    private static RecyclerView rows(IssuePagerActivity activity, int count) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == count);
        // Width is fixed at 480 and height is capped at 4000. The rows are only bound once the
        // list is measured and laid out, and findViewHolderForAdapterPosition returns null for
        // positions that are not laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 480, 4000);
        return recycler;
    }

    private static <V extends View> V view(RecyclerView rows, int row, int id) {
        // This throws if the row lies outside the laid-out area, so callers go through rows()
        // first.
        return rows.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private static String text(RecyclerView rows, int row, int id) {
        return ((TextView) view(rows, row, id)).getText().toString();
    }

    private JsonArray stored(String key) {
        return server.store().array(key);
    }

    public static void write(Activity activity, String text) {
        // Only an activity started for a result can be taken here, so write works after screens
        // that use startActivityForResult to open the editor.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.editText)).setText(text);
        shadowOf(editor).clickMenuItem(R.id.submit);
        // The condition waits until the submit has produced a result intent, so the result is not
        // handed back before it exists.
        waitFor(() -> shadowOf(editor).getResultIntent() != null);
        // The result goes back to the calling screen under the intent that started the editor, as
        // a RESULT_OK.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    @Test public void issueOpensWithBodyThenCommentsAndEventsInTimeOrder() {
        login(1, "octo", "token-octo");
        IssuePagerActivity activity = open();
        // The five rows are the body header, a labeled event, a comment, an assigned event and a
        // comment, so comments and events come out interleaved by time.
        RecyclerView rows = rows(activity, 5);
        assertEquals("Crash on start", activity.title.getText().toString());
        assertEquals("It crashes.", text(rows, 0, R.id.comment));
        assertEquals("bug", text(rows, 0, R.id.labels));
        // Only the first 16 characters, "octo labeled bug", are compared, because the row's text
        // continues after them. The same goes for the 19 characters used for the assigned row
        // below.
        assertEquals("octo labeled bug", text(rows, 1, R.id.stateText).substring(0, 16));
        assertEquals("Which version?", text(rows, 2, R.id.comment));
        assertEquals("octo assigned twofa", text(rows, 3, R.id.stateText).substring(0, 19));
        assertEquals("The latest one.", text(rows, 4, R.id.comment));
        assertEquals(View.GONE, view(rows, 2, R.id.commentMenu).getVisibility());
        assertEquals(View.VISIBLE, view(rows, 4, R.id.owner).getVisibility());
        assertEquals("octo", App.getInstance().getDataStore().select(Issue.class).where(Issue.ID.eq(301L)).get().first().getLogin());
        // The two stored events match the two event rows, 1 and 3, in the timeline.
        assertEquals(2, App.getInstance().getDataStore().count(IssueEvent.class).where(IssueEvent.REPO_ID.eq("hello")).get().value().intValue());
    }

    @Test public void pinLockAndCloseFromTheMenu() {
        login(1, "octo", "token-octo");
        IssuePagerActivity activity = open();
        rows(activity, 5);
        shadowOf(activity).clickMenuItem(R.id.pinUnpin);
        // Opening the issue a second time after pinning it brings the pin's entry count to 2.
        open();
        PinnedIssues pin = PinnedIssues.get(301);
        assertEquals("octo", pin.getLogin());
        assertEquals(2, pin.getEntryCount());
        shadowOf(activity).clickMenuItem(R.id.lockIssue);
        // The issue opened here is the third entry of the server's "issues" array, and locking it
        // sets its locked flag there.
        waitFor(() -> stored("issues").get(2).getAsJsonObject().get("locked").getAsBoolean());
        shadowOf(activity).clickMenuItem(R.id.closeIssue);
        waitFor(() -> activity.size.getText().toString().equals("#1 closed"));
        // After the lock and the close, the list has grown from 5 rows to 7, and its last row is
        // the close event.
        assertEquals("octo closed", text(rows(activity, 7), 6, R.id.stateText).substring(0, 11));
    }

    @Test public void commentsAreAddedByTheFabEditedAndDeleted() {
        login(1, "octo", "token-octo");
        IssuePagerActivity activity = open();
        rows(activity, 5);
        click(activity.fab);
        write(activity, "From the fab");
        // The comment written from the fab is added as row 5, after the existing five rows.
        assertEquals("From the fab", text(rows(activity, 6), 5, R.id.comment));
        click(view(rows(activity, 6), 5, R.id.commentMenu));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        write(activity, "Edited");
        waitFor(() -> text(rows(activity, 6), 5, R.id.comment).equals("Edited"));
        // The server array already held three comments, so the new comment is stored at index 3.
        assertEquals("Edited", stored("comments").get(3).getAsJsonObject().get("body").getAsString());
        click(view(rows(activity, 6), 5, R.id.commentMenu));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        rows(activity, 5);
        assertEquals(3, stored("comments").size());
    }

    @Test public void aCountsLongPressListsWhoReactedAndAButtonAddsTheUsersReaction() {
        login(1, "octo", "token-octo");
        IssuePagerActivity activity = open();
        view(rows(activity, 5), 0, R.id.thumbsUpReaction).performLongClick();
        // Running the main looper's pending work lets the reactions dialog's fragment transaction
        // finish before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The timeline is taken as the first fragment of the activity, and it hosts the reactions
        // dialog under the "reactions" tag.
        Fragment timeline = activity.getSupportFragmentManager().getFragments().get(0);
        ReactionsDialogFragment dialog = (ReactionsDialogFragment) timeline.getChildFragmentManager().findFragmentByTag("reactions");
        RecyclerView users = dialog.getView().findViewById(R.id.recycler);
        assertEquals(activity.getColor(R.color.primary), ((ColorDrawable) dialog.getView().findViewById(R.id.appbar).getBackground()).getColor());
        waitFor(() -> users.getAdapter().getItemCount() == 1);
        // measure(0, 0) passes UNSPECIFIED specs, so the list is sized by its content before it is
        // laid out at 480 by 800.
        users.measure(0, 0);
        users.layout(0, 0, 480, 800);
        assertEquals("twofa", ((TextView) users.getChildAt(0).findViewById(R.id.title)).getText().toString());
        click(view(rows(activity, 5), 4, R.id.toggle));
        assertEquals(View.VISIBLE, view(rows(activity, 5), 4, R.id.emojiesList).getVisibility());
        // The toggle first reveals the emoji list on comment row 4, and the heart in that list
        // then adds the user's reaction.
        click(view(rows(activity, 5), 4, R.id.heart));
        waitFor(() -> text(rows(activity, 5), 4, R.id.heartReaction).equals("❤️ 1"));
        // The new reaction is the server's third entry, recorded against comment 612.
        assertEquals("comment/612", stored("reactions").get(2).getAsJsonObject().get("subject").getAsString());
    }

    @Test public void aReactionTogglesOnlyTheUsersOwnAndTheCommentsStayListed() {
        login(1, "octo", "token-octo");
        IssuePagerActivity activity = open();
        RecyclerView.Adapter<?> adapter = rows(activity, 5).getAdapter();
        // The array lets the anonymous observer update the smallest item count seen, which starts
        // at the 5 rows shown.
        int[] fewest = {5};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // onChanged only fires for whole-list changes, so this records how small the list got
            // on each full reload.
            @Override public void onChanged() {
                fewest[0] = Math.min(fewest[0], adapter.getItemCount());
            }
        });
        click(view(rows(activity, 5), 0, R.id.thumbsUpReaction));
        waitFor(() -> text(rows(activity, 5), 0, R.id.thumbsUpReaction).equals("👍 2"));
        // The smallest count seen stayed at 5, so the comments never left the list while the
        // reaction count was reloaded.
        assertEquals(5, fewest[0]);
        // The thumbsUp button toggles only the user's own reaction: the count drops back to 1, and
        // the one reaction left is the other user's.
        click(view(rows(activity, 5), 0, R.id.thumbsUp));
        waitFor(() -> text(rows(activity, 5), 0, R.id.thumbsUpReaction).equals("👍 1"));
        assertEquals(2, stored("reactions").size());
        assertEquals("twofa", stored("reactions").get(0).getAsJsonObject().getAsJsonObject("user").get("login").getAsString());
    }

    @Test public void aQuickCommentFromAnIssueRowsLongPressPostsAndShowsInTheTimeline() {
        login(1, "octo", "token-octo");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment pager = main.getSupportFragmentManager().getFragments().stream().filter(MyIssuesPagerFragment.class::isInstance).findFirst().get();
        // Page 0 of that pager is the list used here, and it waits for three issues.
        RecyclerView created = pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView().findViewById(R.id.recycler);
        waitFor(() -> created.getAdapter().getItemCount() == 3);
        created.measure(0, 0);
        created.layout(0, 0, 480, 1600);
        // A long press on row 1 opens IssuePopupFragment for "Crash on start".
        created.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = ((IssuePopupFragment) main.getSupportFragmentManager().findFragmentByTag("issuePopup")).getView();
        assertEquals("Crash on start", ((TextView) popup.findViewById(R.id.title)).getText().toString());
        assertEquals(main.getColor(R.color.primary), ((ColorDrawable) popup.findViewById(R.id.appbar).getBackground()).getColor());
        EditText comment = popup.findViewById(R.id.comment);
        click(popup.findViewById(R.id.submit));
        // Submitting an empty comment only sets an error on the field, and the server still has
        // its 3 comments.
        assertNotNull(comment.getError());
        assertEquals(3, stored("comments").size());
        comment.setText("Quick one");
        click(popup.findViewById(R.id.submit));
        // The popup's fragment goes away once the comment is posted.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("issuePopup") == null);
        // A newly opened issue screen shows the quick comment as row 5, with 6 rows in all.
        assertEquals("Quick one", text(rows(open(), 6), 5, R.id.comment));
    }

    @Test public void theTimelineIsTheBodyThenCommentsAndKnownEventsByTime() {
        Comment late = comment(13);
        Comment early = comment(11);
        IssueEvent first = event(10, IssueEventType.labeled);
        IssueEvent middle = event(12, IssueEventType.closed);
        // The comments and events go in unsorted, together with an event at hour 9 whose type is
        // null. The result has 5 rows: the header, then hours 10, 11, 12 and 13. The null-typed
        // event is left out even though it is the earliest.
        List<TimelineModel> rows = TimelineModel.construct(new Issue(), Arrays.asList(late, early), Arrays.asList(middle, event(9, null), first));
        assertEquals(5, rows.size());
        assertEquals(TimelineModel.HEADER, rows.get(0).getType());
        assertEquals(Arrays.asList(first, early, middle, late), Arrays.asList(rows.get(1).getEvent(), rows.get(2).getComment(),
                rows.get(3).getEvent(), rows.get(4).getComment()));
    }

    private static Comment comment(int hour) {
        Comment comment = new Comment();
        // Hours are turned into epoch milliseconds. The long literal matters from hour 597 onward,
        // where hour * 3600000 would overflow an int (596 * 3600000 is just under 2^31).
        comment.setCreatedAt(new Date(hour * 3600000L));
        return comment;
    }

    private static IssueEvent event(int hour, IssueEventType type) {
        IssueEvent event = new IssueEvent();
        event.setCreatedAt(new Date(hour * 3600000L));
        event.setEvent(type);
        return event;
    }
}
