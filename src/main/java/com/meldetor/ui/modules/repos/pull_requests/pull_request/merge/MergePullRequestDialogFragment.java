/*
 * Dialog with a title field and a merge-method spinner. The title passed to newInstance fills the
 * field only on first creation, so an edited title survives recreation. Ok refuses an empty
 * trimmed title; otherwise it passes the trimmed title and the chosen method to the host activity,
 * which must implement Host.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.merge;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import com.meldetor.R;
import com.meldetor.helper.InputHelper;
import com.meldetor.ui.base.BaseDialogFragment;

import butterknife.BindView;

/**
 * Asks the merge commit's title and the merge method, and hands them to the host activity (a
 * {@link Host}), which merges and reports the result; an empty title is refused.
 */
public class MergePullRequestDialogFragment extends BaseDialogFragment<MergePullReqeustMvp.View, MergePullRequestPresenter>
        implements MergePullReqeustMvp.View {
    private static final String EXTRA_TITLE = "title";
    /**
     * Spinner positions index this array, so its order must match the spinner's entries.
     */
    private static final String[] METHODS = {"merge", "squash", "rebase"};

    @BindView(R.id.mergeMethod) AppCompatSpinner mergeMethod;
    @BindView(R.id.title) TextInputLayout title;
    /**
     * "merge" until the spinner reports a selection.
     */
    private String method = METHODS[0];

    public interface Host {
        void onMerge(@NonNull String commitTitle, @NonNull String mergeMethod);
    }

    @NonNull public static MergePullRequestDialogFragment newInstance(@Nullable String title) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        MergePullRequestDialogFragment fragment = new MergePullRequestDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.merge_dialog_layout;
    }

    @NonNull @Override protected MergePullRequestPresenter providePresenter() {
        return new MergePullRequestPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A restored instance keeps the user's edited text rather than the argument.
        if (savedInstanceState == null) title.getEditText().setText(getArguments().getString(EXTRA_TITLE));
    }

    void onItemSelect(int position) {
        // Throws if position is outside 0..2.
        method = METHODS[position];
    }

    void onClick(View view) {
        if (view.getId() == R.id.ok) {
            // Example: a title of "  " trims to empty, so the field shows the required error. The
            // early return keeps the dialog open for correction.
            if (InputHelper.isEmpty(title.getEditText().getText().toString().trim())) {
                title.setError(getString(R.string.required_field));
                return;
            }
            ((Host) requireActivity()).onMerge(title.getEditText().getText().toString().trim(), method);
        }
        // Reached by every click other than ok, and by ok once the host has been called.
        dismiss();
    }
}
