/*
 * Builds the popup from the Issue passed as a parcelable argument. The toolbar shows owner/repo
 * #number, the body is rendered as markdown, and the labels, assignee and milestone rows are
 * hidden when the issue has none. onSubmit checks the comment box, shows the progress bar, and
 * hands the text to the presenter with owner, repo and issue number. onSuccessfullySubmitted
 * closes the popup, while hideProgress only hides the bar.
 */
package com.meldetor.ui.modules.repos.extras.popup;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.meldetor.R;
import com.meldetor.data.dao.LabelModel;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.helper.InputHelper;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.markdown.MarkDownProvider;
import com.meldetor.ui.base.BaseDialogFragment;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontEditText;
import com.meldetor.ui.widgets.FontTextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * A quick look at an issue (title, body, labels, assignee, milestone) with a comment box that posts
 * a comment on it and closes.
 */
public class IssuePopupFragment extends BaseDialogFragment<IssuePopupMvp.View, IssuePopupPresenter> implements IssuePopupMvp.View {
    /**
     * Argument key under which newInstance stores the issue and onFragmentCreated reads it back.
     */
    private static final String ISSUE = "issue";

    @BindView(R.id.comment) FontEditText comment;
    @BindView(R.id.commentSection) LinearLayout commentSection;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.labels) FontTextView labels;
    @BindView(R.id.labelsLayout) LinearLayout labelsLayout;
    @BindView(R.id.body) FontTextView body;
    @BindView(R.id.name) FontTextView name;
    @BindView(R.id.milestoneLayout) LinearLayout milestoneLayout;
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.assigneeLayout) LinearLayout assigneeLayout;
    @BindView(R.id.assignee) FontTextView assignee;
    @BindView(R.id.appbar) AppBarLayout appbar;
    @BindView(R.id.milestoneDescription) FontTextView milestoneDescription;
    @BindView(R.id.milestoneTitle) FontTextView milestoneTitle;
    @BindView(R.id.submit) FloatingActionButton submit;
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    /**
     * Assigned in onFragmentCreated; owner(), repo() and onSubmit dereference it, so none of them
     * can run before that.
     */
    private Issue issue;

    public static IssuePopupFragment newInstance(@NonNull Issue issue) {
        IssuePopupFragment fragment = new IssuePopupFragment();
        Bundle args = new Bundle();
        args.putParcelable(ISSUE, issue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.issue_popup_layout;
    }

    @NonNull @Override protected IssuePopupPresenter providePresenter() {
        return new IssuePopupPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        issue = getArguments().getParcelable(ISSUE);
        // For a repository address ending in repos/someone/app and issue number 5, the title reads
        // "someone/app #5".
        toolbar.setTitle(owner() + "/" + repo() + " #" + issue.getNumber());
        title.setText(issue.getTitle());
        MarkDownProvider.setMdText(body, issue.getBody());
        // A missing user leaves the name blank and gives the avatar a null url and login.
        String login = issue.getUser() != null ? issue.getUser().getLogin() : null;
        name.setText(login);
        avatarLayout.setUrl(issue.getUser() != null ? issue.getUser().getAvatarUrl() : null, login, false, PrefGetter.isEnterprise());
        List<String> names = new ArrayList<>();
        if (issue.getLabels() != null) {
            for (LabelModel label : issue.getLabels()) names.add(label.getName());
        }
        // Labels named bug and ui give "bug, ui"; with no labels, or a null list, the text is
        // empty and the row is hidden below.
        labels.setText(TextUtils.join(", ", names));
        labelsLayout.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        // The text is set only when there is an assignee, and the row is hidden otherwise, so
        // stale layout text never shows.
        if (issue.getAssignee() != null) assignee.setText(getString(R.string.assignee_hint, issue.getAssignee().getLogin()));
        assigneeLayout.setVisibility(issue.getAssignee() != null ? View.VISIBLE : View.GONE);
        // Title and description are set only for an existing milestone, and the visibility check
        // below hides the row otherwise.
        if (issue.getMilestone() != null) {
            milestoneTitle.setText(issue.getMilestone().getTitle());
            milestoneDescription.setText(issue.getMilestone().getDescription());
        }
        milestoneLayout.setVisibility(issue.getMilestone() != null ? View.VISIBLE : View.GONE);
    }

    void onSubmit() {
        // An empty comment marks the field as required and sends nothing, so the progress bar is
        // never shown for it.
        if (InputHelper.isEmpty(comment)) {
            comment.setError(getString(R.string.required_field));
            return;
        }
        // The bar stays visible until hideProgress runs when the request ends.
        progressBar.setVisibility(View.VISIBLE);
        presenter.onSubmit(owner(), repo(), issue.getNumber(), InputHelper.toString(comment));
    }

    @Override public void onSuccessfullySubmitted() {
        dismiss();
    }

    @Override public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The repository's owner and name: the last segments of the issue's repository API address.
     */
    private String owner() {
        // The segments of an address like repos/someone/app are [repos, someone, app]; size 3
        // minus 2 picks index 1, "someone". An address with fewer than two segments throws here.
        List<String> segments = Uri.parse(issue.getRepoUrl()).getPathSegments();
        return segments.get(segments.size() - 2);
    }

    private String repo() {
        List<String> segments = Uri.parse(issue.getRepoUrl()).getPathSegments();
        // The final segment, "app" in the same example, is the repository name.
        return segments.get(segments.size() - 1);
    }
}
