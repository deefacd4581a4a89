/*
 * Drives the issue filter screen, opened from the search action of the octo/hello repository's
 * issues tab, against the test server's issues. Each filter step is checked by waiting until the
 * result list's titles equal the expected ones, in order. Picks from the label, milestone,
 * assignee and author popups are made through the latest popup menu. A separate test checks the
 * query string the screen builds from its inputs.
 */
package com.meldetor.ui.modules.filter.issues;

import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FilterIssuesTest extends StandInTest {

    /**
     * Logs in as octo, opens the repository pager on its issues tab, clicks search and builds the
     * filter activity from the intent that click started.
     */
    private static FilterIssuesActivity start() {
        login(1, "octo", "token-octo");
        RepoPagerActivity repo = Robolectric.buildActivity(RepoPagerActivity.class,
                RepoPagerActivity.createIntent(App.getInstance(), "hello", "octo", RepoPagerMvp.ISSUES)).setup().get();
        click(repo.findViewById(R.id.search));
        return Robolectric.buildActivity(FilterIssuesActivity.class, shadowOf(repo).getNextStartedActivity()).setup().get();
    }

    /**
     * Matches the adapter's issue titles against titles as an ordered list, so both missing rows
     * and a wrong order keep waitFor from succeeding.
     */
    private static void shows(FilterIssuesActivity filter, String... titles) {
        RecyclerView recycler = filter.findViewById(R.id.recycler);
        waitFor(() -> {
            List<String> shown = new ArrayList<>();
            for (Object issue : ((BaseRecyclerAdapter<?, ?, ?>) recycler.getAdapter()).getData()) shown.add(((Issue) issue).getTitle());
            return shown.equals(Arrays.asList(titles));
        });
    }

    /** Opens the view's popup list once the server answered and picks the entry. */
    private static void pick(View view, String title) {
        // The popup shown before the click is kept so the wait below can tell when the view has
        // opened a new one.
        PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
        click(view);
        waitFor(() -> ShadowPopupMenu.getLatestPopupMenu() != before);
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // Every item whose title equals title is triggered; if none matches, nothing is picked.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
        }
    }

    @Test public void filterNarrowsByTextStateLabelMilestoneAssigneeAndAuthor() {
        FilterIssuesActivity filter = start();
        // With the open state selected, the text "crash" matches only "Crash on start".
        filter.searchEditText.setText("crash");
        click(filter.findViewById(R.id.search));
        shows(filter, "Crash on start");
        // Switching to closed with the same text shows the other crash issue.
        click(filter.close);
        shows(filter, "Crash on resume");
        click(filter.open);
        // Back on open with the text cleared, the following picks narrow the full open list.
        click(filter.clear);
        pick(filter.labels, "bug");
        shows(filter, "Flaky test", "Crash on start");
        pick(filter.milestone, "First release");
        shows(filter, "Crash on start");
        // The "Any" entry drops the milestone pick, bringing back both issues labelled bug.
        pick(filter.milestone, "Any");
        shows(filter, "Flaky test", "Crash on start");
        pick(filter.assignee, "twofa");
        shows(filter, "Crash on start");
        pick(filter.assignee, "Any");
        // Assignee and label are reset first so the author pick alone decides the result.
        pick(filter.labels, "Any");
        pick(filter.author, "twofa");
        shows(filter, "Add dark theme");
    }

    @Test public void anEmptySearchIsRefusedWithoutACall() {
        FilterIssuesActivity filter = start();
        // Searching with empty text marks the field as required.
        click(filter.findViewById(R.id.search));
        assertEquals(filter.getString(R.string.required_field), String.valueOf(filter.searchEditText.getError()));
        StateLayout state = filter.findViewById(R.id.stateLayout);
        // The first child of the state layout is taken as its progress view; it staying GONE shows
        // no request was started.
        assertEquals("no progress: no call", View.GONE, state.getChildAt(0).getVisibility());
    }

    @Test public void theQueryHoldsTextRepositoryStateAndQuotedPicks() {
        // Worked example: the text " crash " is trimmed and the repository becomes
        // repo:octo/hello. false adds is:closed. The picks array is ordered label, milestone,
        // assignee, author, and the multi-word milestone is quoted while the null assignee adds
        // nothing.
        assertEquals("crash repo:octo/hello is:issue is:closed label:bug milestone:\"First release\" author:twofa",
                FilterIssuesActivity.buildQuery("octo/hello", " crash ", false, new String[] {"bug", "First release", null, "twofa"}));
        // With empty text the query starts at the repository term, and true gives is:open.
        assertEquals("repo:octo/hello is:issue is:open assignee:octo",
                FilterIssuesActivity.buildQuery("octo/hello", "", true, new String[] {null, null, "octo", null}));
    }
}
