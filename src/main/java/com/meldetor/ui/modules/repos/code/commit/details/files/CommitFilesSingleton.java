/*
 * Process-wide holder that caches the file list of at most one commit, keyed by commit id.
 */
package com.meldetor.ui.modules.repos.code.commit.details.files;

import com.meldetor.data.dao.CommitFileListModel;

import java.util.Hashtable;
import java.util.Map;

class CommitFilesSingleton {
    private final static CommitFilesSingleton SINGLETON = new CommitFilesSingleton();
    /**
     * A Hashtable, so a null commit id or a null model throws NullPointerException.
     */
    private Map<String, CommitFileListModel> files;

    static CommitFilesSingleton getInstance() {
        return SINGLETON;
    }

    private CommitFilesSingleton() {
        files = new Hashtable<>();
    }

    void putFiles(String commitId, CommitFileListModel fileModel) {
        // Clearing first keeps one entry, so getByCommitId returns null for earlier commits.
        clear();
        files.put(commitId, fileModel);
    }

    CommitFileListModel getByCommitId(String commitId) {
        return files.get(commitId);
    }

    void clear() {
        files.clear();
    }
}
