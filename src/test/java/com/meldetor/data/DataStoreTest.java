/*
 * Robolectric tests of the app's requery data store. Entities are written through App's store and
 * read back through a second EntityDataStore, so the checks see what was stored rather than
 * objects the first store still holds. Two further tests check that a repeated search text is
 * refused and that the changelog starts as expected.
 */
package com.meldetor.data;

import com.meldetor.App;
import com.meldetor.data.dao.model.Gist;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.data.dao.model.SearchHistory;
import com.meldetor.data.dao.model.User;
import com.meldetor.data.dao.types.IssueState;
import com.meldetor.provider.gson.ToGsonProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import io.requery.sql.EntityDataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {

    /**
     * The id is the login's length, so "octo" always gives user id 4, and the repo and the gist
     * share one owner.
     */
    private static User user(String login) {
        User user = new User();
        user.setId(login.length());
        user.setLogin(login);
        return user;
    }

    @Test public void entitiesSaveAndReadBackWithTheirConvertedFields() {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        Repo repo = new Repo();
        repo.setId(7);
        repo.setFullName("octo/hello");
        repo.setOwner(user("octo"));
        dataStore.insert(repo);
        Issue issue = new Issue();
        issue.setId(9);
        issue.setTitle("Broken");
        issue.setState(IssueState.open);
        issue.setRepository(repo);
        dataStore.insert(issue);
        Gist gist = new Gist();
        gist.setGistId("g1");
        gist.setDescription("notes");
        gist.setOwner(user("octo"));
        // 1000000 ms after the epoch; the read-back equality shows the date keeps its
        // milliseconds.
        gist.setCreatedAt(new Date(1000000L));
        dataStore.insert(gist);

        EntityDataStore<Object> reopened = reopen();
        Repo readRepo = reopened.select(Repo.class).where(Repo.ID.eq(7L)).get().first();
        assertEquals("octo", readRepo.getOwner().getLogin());
        Issue readIssue = reopened.select(Issue.class).where(Issue.ID.eq(9L)).get().first();
        assertEquals(IssueState.open, readIssue.getState());
        assertEquals("octo/hello", readIssue.getRepository().getFullName());
        Gist readGist = reopened.select(Gist.class).get().first();
        assertEquals("octo", readGist.getOwner().getLogin());
        assertEquals(new Date(1000000L), readGist.getCreatedAt());
        // Without the flag the title is expected to be owner login, slash, description
        // ("octo/notes"); with it, the description alone.
        assertEquals("octo/notes", readGist.getDisplayTitle(false));
        assertEquals("notes", readGist.getDisplayTitle(true));
    }

    @Test public void searchHistoryTextIsUnique() {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        dataStore.insert(new SearchHistory("requery"));
        try {
            // The second insert with equal text must throw; the catch then checks that exactly one
            // row exists, so the failed insert left nothing behind.
            dataStore.insert(new SearchHistory("requery"));
            fail("a repeated search text was saved");
        } catch (Exception expected) {
            assertEquals(1, dataStore.count(SearchHistory.class).get().value().intValue());
        }
    }

    @Test public void changelogIsReadFromTheRawResource() {
        // blockingFirst waits for the first emitted value, so the prefix check runs on the
        // finished read.
        assertTrue(ToGsonProvider.getChangelog(App.getInstance()).blockingFirst().startsWith("Version 1.0"));
    }

    /**
     * A separate store built from Models.DEFAULT at version 1; the test relies on it reaching the
     * rows written through App's store.
     */
    private static EntityDataStore<Object> reopen() {
        return new EntityDataStore<>(new io.requery.android.sqlite.DatabaseSource(App.getInstance(),
                com.meldetor.data.dao.model.Models.DEFAULT, 1).getConfiguration());
    }
}
