/*
 * Checks that CommitFilesSingleton keeps the files of only the latest commit id: a lookup returns
 * the very instance stored, storing files for "b2" makes "a1" return null, and clear empties it.
 */
package com.meldetor.ui.modules.repos.code.commit.details.files;

import com.meldetor.data.dao.CommitFileListModel;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class CommitFilesSingletonTest {

    @Test public void keepsOnlyTheLastCommitsFiles() {
        CommitFilesSingleton singleton = CommitFilesSingleton.getInstance();
        CommitFileListModel first = new CommitFileListModel();
        CommitFileListModel second = new CommitFileListModel();
        singleton.putFiles("a1", first);
        assertSame(first, singleton.getByCommitId("a1"));
        singleton.putFiles("b2", second);
        assertNull(singleton.getByCommitId("a1"));
        assertSame(second, singleton.getByCommitId("b2"));
        singleton.clear();
        assertNull(singleton.getByCommitId("b2"));
    }
}
