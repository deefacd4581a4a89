/*
 * Carries login, repo, path and ref as intent extras, plus the file's url and sha when editing,
 * and hands the whole extras bundle to the presenter for both loading and committing. The url
 * extra alone decides edit mode; in edit mode the name field holds the file's path and is locked.
 * The presenter answers with onSetContent for the loaded text and onCommitted after the commit.
 */
package com.meldetor.ui.modules.repos.git;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.helper.InputHelper;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.widgets.markdown.MarkDownLayout;
import com.meldetor.ui.widgets.markdown.MarkdownEditText;

import butterknife.BindView;

/**
 * Writes a new file in a folder, or changes a file's text, and commits it on the branch with a
 * message; answers RESULT_OK once committed.
 */
public class EditRepoFileActivity extends BaseActivity<EditRepoFileMvp.View, EditRepoFilePresenter>
        implements EditRepoFileMvp.View, MarkDownLayout.MarkdownListener {
    /**
     * Keys that EditRepoFilePresenter reads back from the same bundle. The path extra holds a
     * folder for a new file and the file's own path for an edit.
     */
    static final String EXTRA_PATH = "path";
    static final String EXTRA_REF = "ref";
    static final String EXTRA_URL = "url";
    static final String EXTRA_SHA = "sha";

    @BindView(R.id.description) TextInputLayout description;
    @BindView(R.id.layoutHolder) View layoutHolder;
    @BindView(R.id.markDownLayout) MarkDownLayout markDownLayout;
    @BindView(R.id.fileName) TextInputLayout fileName;
    @BindView(R.id.commitHolder) View commitHolder;
    @BindView(R.id.fileNameHolder) View fileNameHolder;
    @BindView(R.id.editText) MarkdownEditText editText;

    /**
     * A new file in the folder (empty for the root).
     */
    public static Intent newFile(@NonNull Context context, @NonNull String login, @NonNull String repoId, @NonNull String folder,
                                 @Nullable String ref) {
        return new Intent(context, EditRepoFileActivity.class).putExtra(RepoPagerMvp.EXTRA_LOGIN, login)
                .putExtra(RepoPagerMvp.EXTRA_ID, repoId).putExtra(EXTRA_PATH, folder).putExtra(EXTRA_REF, ref);
    }

    public static Intent editFile(@NonNull Context context, @NonNull String login, @NonNull String repoId, @NonNull RepoFile file,
                                  @Nullable String ref) {
        // Built on newFile so both modes carry the same extras. The file's path takes the folder's
        // place, the url marks edit mode, and the sha goes into the commit.
        return newFile(context, login, repoId, file.getPath(), ref).putExtra(EXTRA_URL, file.getUrl())
                .putExtra(EXTRA_SHA, file.getSha());
    }

    @Override protected int layout() {
        return R.layout.edit_repo_file_layout;
    }

    @NonNull @Override protected EditRepoFilePresenter providePresenter() {
        return new EditRepoFilePresenter();
    }

    private boolean isEdit() {
        return getIntent().hasExtra(EXTRA_URL);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title and locked name follow isEdit, so both modes share one layout.
        setTitle(isEdit() ? R.string.edit : R.string.add_file);
        if (isEdit()) {
            fileName.getEditText().setText(getIntent().getStringExtra(EXTRA_PATH));
            fileName.setEnabled(false);
        }
        markDownLayout.setMarkdownListener(this);
        // Skipped when the screen is rebuilt from saved state, so the file is requested only once
        // per screen.
        if (savedInstanceState == null) presenter.onLoad(getIntent().getExtras());
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.editor_menu, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than submit, such as navigation, is left to the base class.
        if (item.getItemId() != R.id.submit) return super.onOptionsItemSelected(item);
        boolean noName = InputHelper.isEmpty(fileName.getEditText());
        boolean noMessage = InputHelper.isEmpty(description.getEditText());
        // Both errors are set or cleared on every press, so both empty fields are flagged at once
        // and fixed ones lose their mark.
        fileName.setError(noName ? getString(R.string.required_field) : null);
        description.setError(noMessage ? getString(R.string.required_field) : null);
        if (noName || noMessage) return true;
        String name = fileName.getEditText().getText().toString().trim();
        String folder = getIntent().getStringExtra(EXTRA_PATH);
        // For folder docs and name a.md the path is docs/a.md; an empty folder gives a.md. In edit
        // mode the locked name already holds the full path, so it is used as is. The name is
        // trimmed first.
        String path = isEdit() || InputHelper.isEmpty(folder) ? name : folder + "/" + name;
        presenter.onSubmit(getIntent().getExtras(), path, editText.getText().toString(), description.getEditText().getText().toString());
        return true;
    }

    @Override public void onSetContent(@NonNull String text) {
        editText.setText(text);
    }

    @Override public void onCommitted() {
        // RESULT_OK tells the caller that a commit was made.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Supplied to MarkDownLayout through the MarkdownListener registered in onCreate.
     */
    @NonNull @Override public MarkdownEditText getEditText() {
        return editText;
    }

    @NonNull @Override public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }
}
