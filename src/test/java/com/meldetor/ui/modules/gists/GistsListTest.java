/*
 * Checks the gist lists: the current user's own and starred gists on the gists screen, and a
 * user's public gists on the profile pager. A shared helper finds a tab's fragment, waits for its
 * row count and lays out its recycler so rows can be read by position. The tests compare titles,
 * the presence of the avatar layout, the cached gist row and the intent opened by clicking a row.
 */
package com.meldetor.ui.modules.gists;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.Gist;
import com.meldetor.ui.modules.gists.gist.GistActivity;
import com.meldetor.ui.modules.gists.starred.StarredGistsFragment;
import com.meldetor.ui.modules.profile.gists.ProfileGistsFragment;
import com.meldetor.ui.modules.user.UserPagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class GistsListTest extends StandInTest {

    /**
     * Takes the first attached fragment of type and waits until its adapter holds count items.
     */
    private static RecyclerView rows(Activity activity, Class<? extends Fragment> type, int count) {
        Fragment fragment = ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get();
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == count);
        // The recycler only creates child views once measured and laid out, so this step is what
        // lets getChildAt return rows; 1600 pixels of height leaves room for each row the tests
        // read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    @Test public void ownAndStarredGistsShowWithAvatarsAndOpen() {
        login(1, "octo", "token-octo");
        GistsListActivity activity = Robolectric.buildActivity(GistsListActivity.class, GistsListActivity.createIntent(App.getInstance())).setup().get();
        RecyclerView own = rows(activity, MyGistsFragment.class, 2);
        // Rows on the own tab show the owner's login before the description.
        assertEquals("octo/Shell helpers", title(own.getChildAt(0)));
        assertEquals("octo/todo.md", title(own.getChildAt(1)));
        assertNotNull(own.getChildAt(0).findViewById(R.id.avatarLayout));
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView starred = rows(activity, StarredGistsFragment.class, 1);
        assertEquals("ada/Hello in Java", title(starred.getChildAt(0)));
        // The avatar's content description holds the gist owner's login.
        assertEquals("ada", starred.getChildAt(0).findViewById(R.id.avatarLayout).getContentDescription());
        // The cached starred gist is stored under the logged-in user's login, not under its owner
        // ada.
        Gist cached = App.getInstance().getDataStore().select(Gist.class).where(Gist.GIST_ID.eq("2c3d4e5f")).get().first();
        assertEquals("octo", cached.getLogin());
        click(starred.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Clicking a row opens the gist screen with the gist id in the "id" extra.
        assertEquals(GistActivity.createIntent(activity, "2c3d4e5f").getComponent(), next.getComponent());
        assertEquals("2c3d4e5f", next.getStringExtra("id"));
    }

    @Test public void profileGistsTabShowsPublicGistsWithoutImages() {
        login(1, "octo", "token-octo");
        UserPagerActivity activity = Robolectric.buildActivity(UserPagerActivity.class,
                UserPagerActivity.createIntent(App.getInstance(), "octo", false)).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Page 3 of the profile pager is the gists tab.
        assertEquals("Gists", pager.getAdapter().getPageTitle(3).toString());
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView gists = rows(activity, ProfileGistsFragment.class, 1);
        // On the profile tab the title is the bare description without a login prefix, and rows
        // have no avatar layout.
        assertEquals("Shell helpers", title(gists.getChildAt(0)));
        assertNull(gists.getChildAt(0).findViewById(R.id.avatarLayout));
    }
}
