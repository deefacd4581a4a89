/*
 * Holds the file browser's navigation state: owner login, repository id, ref, and a stack of
 * folder entries from the root down. Each change to the ref or the stack is followed by
 * onShowFolder, so the view redraws and reloads from getPaths, getPath and getRef. It also builds
 * code-search queries limited to the repository and the archive URL for the current ref.
 */
package com.meldetor.ui.modules.repos.code.files.paths;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.CodeService;
import com.meldetor.provider.rest.service.RepoService;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open folders (from the root down) and the ref; the ref starts as the repository's
 * default branch.
 */
class RepoFilePathPresenter extends BasePresenter<RepoFilePathMvp.View> implements RepoFilePathMvp.Presenter {
    /**
     * Index 0 is the first folder opened from the root and the last element is the open folder; an
     * empty stack means the root.
     */
    private final ArrayList<RepoFile> paths = new ArrayList<>();
    private String login;
    private String repoId;
    @Nullable private String ref;

    @Override public void onFragmentCreated(@NonNull Bundle arguments) {
        login = arguments.getString(RepoPagerMvp.EXTRA_LOGIN);
        repoId = arguments.getString(RepoPagerMvp.EXTRA_ID);
        // A ref already set means onSetRef ran before, so the view only redraws; otherwise the
        // repository is fetched and its default branch becomes the ref through onSetRef.
        if (ref != null) {
            sendToView(RepoFilePathMvp.View::onShowFolder);
        } else {
            makeRestCall(RestProvider.create(RepoService.class, isEnterprise()).getRepo(login, repoId),
                    repo -> onSetRef(repo.getDefaultBranch()));
        }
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

    @NonNull @Override public List<RepoFile> getPaths() {
        return paths;
    }

    @NonNull @Override public String getPath() {
        // Only the last entry is needed, since its path is the open folder's full location; the
        // root gives "".
        return paths.isEmpty() ? "" : paths.get(paths.size() - 1).getPath();
    }

    @Override public void onOpenFolder(@NonNull RepoFile folder) {
        paths.add(folder);
        sendToView(RepoFilePathMvp.View::onShowFolder);
    }

    @Override public void onBack() {
        // At the root there is nothing to pop and no redraw happens.
        if (paths.isEmpty()) return;
        paths.remove(paths.size() - 1);
        sendToView(RepoFilePathMvp.View::onShowFolder);
    }

    @Override public void onSetRef(@NonNull String ref) {
        this.ref = ref;
        // Browsing restarts at the root because folders opened under the old ref are dropped.
        paths.clear();
        sendToView(RepoFilePathMvp.View::onShowFolder);
    }

    @Override public void onSearch(@NonNull String text) {
        // The repository qualifier is appended to the text, e.g. "parse repo:owner/tools", and
        // only page 1 of results is requested.
        makeRestCall(RestProvider.create(CodeService.class, isEnterprise()).searchCode(text + " repo:" + login + "/" + repoId, 1),
                response -> sendToView(view -> view.onShowSearchResults(response.getItems())));
    }

    @NonNull @Override public String getArchiveUrl() {
        // Enterprise accounts use the configured enterprise endpoint, others the public API base;
        // either one is joined directly with "repos/".
        String api = isEnterprise() ? LinkParserHelper.getEndpoint(PrefGetter.getEnterpriseUrl()) : LinkParserHelper.getApiUrl();
        // For example owner "owner", repository "tools" and ref "main" give the base followed by
        // "repos/owner/tools/zipball/main".
        return api + "repos/" + login + "/" + repoId + "/zipball/" + ref;
    }

    @Override public void onItemClick(int position, View v, RepoFile item) {
        while (paths.size() > position + 1) paths.remove(paths.size() - 1);
        sendToView(RepoFilePathMvp.View::onShowFolder);
    }

    @Override public void onItemLongClick(int position, View v, RepoFile item) {}
}
