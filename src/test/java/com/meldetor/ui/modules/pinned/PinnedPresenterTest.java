/*
 * Checks that PinnedPresenter.pins, queried with the PinnedRepos login and entry-count columns,
 * returns only the logged-in account's pinned repositories, ordered by opening count with the
 * highest first.
 */
package com.meldetor.ui.modules.pinned;

import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.PinnedRepos;
import com.meldetor.data.dao.model.Repo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class PinnedPresenterTest extends StandInTest {

    private static void pin(String fullName, int openings) {
        Repo repo = new Repo();
        repo.setFullName(fullName);
        PinnedRepos.pinUpin(repo);
        // pinUpin creates the pin, then updateEntryCount runs openings minus one times: openings 5
        // gives 4 updates and openings 1 gives none.
        for (int i = 1; i < openings; i++) PinnedRepos.updateEntryCount(fullName);
    }

    private static List<String> pins() {
        List<String> names = new ArrayList<>();
        for (PinnedRepos pin : PinnedPresenter.pins(PinnedRepos.class, PinnedRepos.LOGIN, PinnedRepos.ENTRY_COUNT)) names.add(pin.getRepoFullName());
        return names;
    }

    @Test public void pinsAreTheActiveAccountsMostOpenedFirst() {
        login(2, "twofa", "token-twofa");
        pin("octo/world", 9);
        login(1, "octo", "token-octo");
        pin("octo/a", 2);
        pin("octo/b", 5);
        pin("octo/c", 1);
        // octo's pins b (5), a (2) and c (1) come back as b, a, c. Switching back to twofa shows
        // only its own pin.
        assertEquals(Arrays.asList("octo/b", "octo/a", "octo/c"), pins());
        login(2, "twofa", "token-twofa");
        assertEquals(Arrays.asList("octo/world"), pins());
    }
}
