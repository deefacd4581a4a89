/*
 * Shows the file's path from its arguments and takes a commit message. onDeleteClicked passes the
 * whole argument bundle and the message to the presenter, which answers with onDeleted. The parent
 * fragment hears of the deletion only if it implements DeleteListener, and the sheet closes either
 * way.
 */
package com.meldetor.ui.modules.repos.git.delete;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.helper.InputHelper;
import com.meldetor.ui.base.BaseDialogFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;

import butterknife.BindView;

/**
 * Asks for the commit message that deletes a file.
 */
public class DeleteFileBottomSheetFragment extends BaseDialogFragment<DeleteFileMvp.View, DeleteFilePresenter> implements DeleteFileMvp.View {
    /**
     * Argument keys; the bundle goes unchanged to onDelete, so these are how the presenter finds
     * path, sha and ref.
     */
    static final String EXTRA_PATH = "path";
    static final String EXTRA_SHA = "sha";
    static final String EXTRA_REF = "ref";

    @BindView(R.id.description) TextInputLayout description;
    @BindView(R.id.fileName) TextInputLayout fileName;

    public static DeleteFileBottomSheetFragment newInstance(@NonNull String login, @NonNull String repoId, @NonNull String path,
                                                            @NonNull String sha, @Nullable String ref) {
        Bundle args = new Bundle();
        args.putString(RepoPagerMvp.EXTRA_LOGIN, login);
        args.putString(RepoPagerMvp.EXTRA_ID, repoId);
        args.putString(EXTRA_PATH, path);
        args.putString(EXTRA_SHA, sha);
        // The ref may be null when no branch was given.
        args.putString(EXTRA_REF, ref);
        DeleteFileBottomSheetFragment fragment = new DeleteFileBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.delete_file_layout;
    }

    @NonNull @Override protected DeleteFilePresenter providePresenter() {
        return new DeleteFilePresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The path is shown for display only; the path deleted is the one in the arguments, so
        // editing this field changes nothing.
        fileName.getEditText().setText(getArguments().getString(EXTRA_PATH));
    }

    void onDeleteClicked() {
        // An empty message marks the field and sends nothing.
        if (InputHelper.isEmpty(description.getEditText())) {
            description.setError(getString(R.string.required_field));
            return;
        }
        // Clears an error left by an earlier empty attempt before the request goes out.
        description.setError(null);
        presenter.onDelete(getArguments(), description.getEditText().getText().toString());
    }

    void onCancel() {
        dismiss();
    }

    @Override public void onDeleted() {
        // Only the parent fragment is checked, never the activity; the sheet closes whether or not
        // anyone was told.
        if (getParentFragment() instanceof DeleteFileMvp.DeleteListener) ((DeleteFileMvp.DeleteListener) getParentFragment()).onFileDeleted();
        dismiss();
    }
}
