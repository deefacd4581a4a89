/*
 * Shows one changed file of a commit from the model carried in its launch intent. The title is the
 * last segment of the file's path, four labelled fields give status and counts, and the patch is
 * turned into line models for the list. createIntent puts the model under the same key that
 * onCreate reads it from.
 */
package com.meldetor.ui.modules.repos.code.commit.viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.meldetor.R;
import com.meldetor.data.dao.CommitFileModel;
import com.meldetor.data.dao.CommitLinesModel;
import com.meldetor.ui.adapter.CommitLinesAdapter;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.widgets.FontTextView;

import butterknife.BindView;

/**
 * One changed file of a commit: its path, status and line counts, and its patch as numbered lines.
 */
public class FullCommitFileActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    private static final String FILE = "file";

    @BindView(R.id.changes) FontTextView changes;
    @BindView(R.id.textView) FontTextView textView;
    @BindView(R.id.addition) FontTextView addition;
    @BindView(R.id.deletion) FontTextView deletion;
    @BindView(R.id.status) FontTextView status;
    /**
     * Label prefixes that onCreate joins with ": " and the model's value.
     */
    String statusText;
    String deletionText;
    String changesText;
    String additionText;

    public static Intent createIntent(@NonNull Context context, @NonNull CommitFileModel file) {
        return new Intent(context, FullCommitFileActivity.class).putExtra(FILE, file);
    }

    @Override protected int layout() {
        return R.layout.full_commit_file_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read under the same key createIntent wrote it to.
        CommitFileModel file = getIntent().getParcelableExtra(FILE);
        // A null filename becomes "" so the substring below always has a string to work on.
        String name = file.getFilename() != null ? file.getFilename() : "";
        // lastIndexOf gives -1 when there is no slash, so +1 gives 0 and the whole name is kept;
        // "src/app/Main.java" yields "Main.java".
        setTitle(name.substring(name.lastIndexOf('/') + 1));
        textView.setText(name);
        // For example a prefix "Status" and a status "modified" show "Status: modified".
        status.setText(statusText + ": " + file.getStatus());
        addition.setText(additionText + ": " + file.getAdditions());
        deletion.setText(deletionText + ": " + file.getDeletions());
        changes.setText(changesText + ": " + file.getChanges());
        ((RecyclerView) findViewById(R.id.recycler)).setAdapter(new CommitLinesAdapter(CommitLinesModel.fromPatch(file.getPatch())));
    }
}
