/*
 * Loads one repository folder at a ref, showing locally stored entries for it at once and then
 * replacing them with the server's answer. onLoad records login, repository, path and ref, shows
 * what cached() finds, and calls onReload. onReload fetches the folder and, if the user is still
 * on the same path and ref when the answer comes, rewrites the stored rows for this folder and
 * pushes the fresh list. Row clicks become menu, folder or file actions by the clicked view's id
 * and the entry's type.
 */
package com.meldetor.ui.modules.repos.code.files;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.data.dao.types.FilesType;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.CodeService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import io.requery.sql.EntityDataStore;

/**
 * Lists a folder at a ref, cached as RepoFile rows keyed by repoFullName and owner login; a folder
 * row opens the folder, a file row the file, its menu button the menu.
 */
class RepoFilesPresenter extends BasePresenter<RepoFilesMvp.View> implements RepoFilesMvp.Presenter {
    private String login;
    private String repoId;
    /**
     * Starts empty, which cached() treats as the root.
     */
    private String path = "";
    @Nullable private String ref;

    @Override public void onLoad(@NonNull String login, @NonNull String repoId, @NonNull String path, @Nullable String ref) {
        this.login = login;
        this.repoId = repoId;
        this.path = path;
        this.ref = ref;
        List<RepoFile> cached = cached();
        sendToView(view -> view.onNotifyAdapter(cached));
        onReload();
    }

    @Override public void onReload() {
        // Snapshots path and ref so the response can be checked against the location the user is
        // at when it arrives.
        String path = this.path;
        String ref = this.ref;
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(RestProvider.create(CodeService.class, isEnterprise()).getRepoFiles(login, repoId, path, ref), response -> {
            // A response for a path or ref the user has since left is dropped, touching neither
            // cache nor list; e.g. a request for "src" that returns after "src/ui" was opened is
            // ignored.
            if (!path.equals(this.path) || !TextUtils.equals(ref, this.ref)) return;
            EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
            // Removes the rows cached() finds for the open path, which by the check above is the
            // requested one.
            dataStore.delete(cached());
            for (RepoFile file : response.getItems()) {
                // Sets the two keys cached() filters on, so a later onLoad finds these rows.
                file.setRepoFullName(login + "/" + repoId);
                file.setLogin(login);
            }
            dataStore.insert(response.getItems());
            sendToView(view -> view.onNotifyAdapter(response.getItems()));
        });
    }

    /**
     * The cached entries whose parent folder is the open one.
     */
    private List<RepoFile> cached() {
        List<RepoFile> files = new ArrayList<>();
        // Rows are matched by repository full name and owner login only, not by ref; the
        // parent-path test below narrows them to the open folder.
        for (RepoFile file : App.getInstance().getDataStore().select(RepoFile.class)
                .where(RepoFile.REPO_FULL_NAME.eq(login + "/" + repoId).and(RepoFile.LOGIN.eq(login))).get().toList()) {
            // The parent folder is everything before the last slash, or "" for a top-level entry:
            // "src/ui/Main.java" has parent "src/ui", "README.md" has parent "".
            int slash = file.getPath().lastIndexOf('/');
            if ((slash < 0 ? "" : file.getPath().substring(0, slash)).equals(path)) files.add(file);
        }
        return files;
    }

    @Override public String getLogin() {
        return login;
    }

    @Override public String getRepoId() {
        return repoId;
    }

    @Nullable @Override public String getRef() {
        return ref;
    }

    @Override public void onItemClick(int position, View v, RepoFile item) {
        // The menu button is checked first by view id, so tapping it on a folder shows the menu
        // instead of opening the folder; entries of any other type than dir or file are ignored.
        if (v.getId() == R.id.menu) sendToView(view -> view.onShowMenu(item));
        else if (item.getType() == FilesType.dir) sendToView(view -> view.onOpenFolder(item));
        else if (item.getType() == FilesType.file) sendToView(view -> view.onOpenFile(item));
    }

    @Override public void onItemLongClick(int position, View v, RepoFile item) {}
}
