/*
 * Renders one activity feed event as a row and sets a tap that opens what the event concerns. bind
 * builds the title from the actor's login, a localized phrase that action picks from the event
 * type and payload, and the repository's full name. text picks the payload's descriptive text, and
 * open turns the same payload into an intent for a pull request, an issue or the repository. Both
 * helpers accept a null payload. The click listener is set again on every bind, so a recycled row
 * does not keep the previous event's target.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.PayloadModel;
import com.meldetor.data.dao.model.Commit;
import com.meldetor.data.dao.model.Event;
import com.meldetor.helper.InputHelper;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.modules.repos.issues.issue.details.IssuePagerActivity;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.PullRequestPagerActivity;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * An activity event: who did what in which repository, the text it is about, and when.
 */
public class FeedsViewHolder extends BaseViewHolder<Event> {
    /**
     * Nullable because the inflated row may lack an avatar view; bind skips the avatar then.
     */
    @Nullable @BindView(R.id.avatarLayout) AvatarLayout avatar;
    @BindView(R.id.date) FontTextView date;
    @BindView(R.id.description) FontTextView description;
    @BindView(R.id.title) FontTextView title;

    private FeedsViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
    }

    public static FeedsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new FeedsViewHolder(getView(parent, R.layout.feeds_row_item), adapter);
    }

    @Override public void bind(Event event) {
        if (avatar != null && event.getActor() != null) {
            avatar.setUrl(event.getActor().getAvatarUrl(), event.getActor().getLogin(), false,
                    LinkParserHelper.isEnterprise(event.getActor().getHtmlUrl()));
        }
        // A missing actor or repository becomes an empty string, so the title never contains the
        // word null. For actor "x" and repository "o/r" the title reads "x <action> o/r".
        String actor = event.getActor() != null ? event.getActor().getLogin() : "";
        String repo = event.getRepo() != null ? event.getRepo().getName() : "";
        title.setText(actor + " " + action(event) + " " + repo);
        String text = text(event.getPayload());
        description.setText(text);
        // An event without descriptive text hides the description instead of leaving an empty
        // line.
        description.setVisibility(InputHelper.isEmpty(text) ? View.GONE : View.VISIBLE);
        date.setText(ParseDateFormat.getTimeAgo(event.getCreatedAt()));
        // Splits only at the first slash, so "owner/name" yields [owner, name], while an empty or
        // slash-less name yields a single element.
        String[] ownerAndName = repo.split("/", 2);
        // Without both parts no intent can be built, so the row gets a null listener, which also
        // clears a listener left by an earlier bind. open takes the name first and the owner
        // second.
        itemView.setOnClickListener(ownerAndName.length < 2 ? null : v -> v.getContext().startActivity(
                open(v.getContext(), ownerAndName[1], ownerAndName[0], event.getPayload())));
    }

    /**
     * The issue or pull request that the event is about, else its repository.
     */
    private static Intent open(Context context, String repo, String login, @Nullable PayloadModel payload) {
        // A pull request in the payload takes precedence, so an event that carries both a pull
        // request and an issue opens the pull request.
        if (payload != null && payload.getPullRequest() != null) {
            return PullRequestPagerActivity.createIntent(context, repo, login, payload.getPullRequest().getNumber());
        }
        if (payload != null && payload.getIssue() != null) {
            // An issue whose pull-request field is set opens on the pull-request screen under the
            // issue's number.
            return payload.getIssue().getPullRequest() != null ? PullRequestPagerActivity.createIntent(context, repo, login, payload.getIssue().getNumber())
                                                               : IssuePagerActivity.createIntent(context, repo, login, payload.getIssue().getNumber());
        }
        // Payloads with neither an issue nor a pull request, and a null payload, fall back to the
        // repository screen.
        return RepoPagerActivity.createIntent(context, repo, login);
    }

    private String action(Event event) {
        Context context = itemView.getContext();
        // A null payload is replaced by an empty model, so the cases below can call its getters
        // without checking for null.
        PayloadModel payload = event.getPayload() != null ? event.getPayload() : new PayloadModel();
        // Checked before the switch, because switching on a null enum throws NullPointerException.
        if (event.getType() == null) return "";
        switch (event.getType()) {
            case WatchEvent:
                return context.getString(R.string.event_starred);
            case ForkEvent:
                return context.getString(R.string.event_forked);
            case CreateEvent:
                return context.getString(R.string.event_created, payload.getRefType());
            case DeleteEvent:
                return context.getString(R.string.event_deleted, payload.getRefType());
            case PushEvent:
                // Only a leading refs/heads/ is stripped: "refs/heads/main" shows as "main",
                // "refs/tags/v1" keeps its full text, and a missing ref gives an empty string.
                String ref = payload.getRef() != null ? payload.getRef().replaceFirst("^refs/heads/", "") : "";
                return context.getString(R.string.event_pushed, ref);
            case IssuesEvent:
                return context.getString(R.string.event_issue, payload.getAction(),
                        payload.getIssue() != null ? payload.getIssue().getNumber() : 0);
            case IssueCommentEvent:
                return context.getString(R.string.event_issue_comment, payload.getIssue() != null ? payload.getIssue().getNumber() : 0);
            case PullRequestEvent:
                return context.getString(R.string.event_pull_request, payload.getAction(),
                        payload.getPullRequest() != null ? payload.getPullRequest().getNumber() : 0);
            // The three review event types share one phrase, keyed by the pull request's number.
            case PullRequestReviewEvent:
            case PullRequestReviewCommentEvent:
            case PullRequestReviewThreadEvent:
                return context.getString(R.string.event_review, payload.getPullRequest() != null ? payload.getPullRequest().getNumber() : 0);
            case CommitCommentEvent:
                return context.getString(R.string.event_commit_comment);
            case ReleaseEvent:
                return context.getString(R.string.event_released, payload.getRelease() != null ? payload.getRelease().getTagName() : "");
            case GollumEvent:
                return context.getString(R.string.event_wiki);
            case MemberEvent:
                return context.getString(R.string.event_member, payload.getAction());
            case PublicEvent:
                return context.getString(R.string.event_public);
            default:
                // A type without its own phrase shows its enum constant name as is.
                return event.getType().name();
        }
    }

    /**
     * The comment, the issue's or pull request's title, the commit messages or the release name.
     */
    @Nullable private static String text(@Nullable PayloadModel payload) {
        // The checks run in a fixed priority: comment body, issue title, pull request title,
        // release name, then commit messages. An issue comment event therefore shows the comment,
        // not the issue's title.
        if (payload == null) return null;
        if (payload.getComment() != null) return payload.getComment().getBody();
        if (payload.getIssue() != null) return payload.getIssue().getTitle();
        if (payload.getPullRequest() != null) return payload.getPullRequest().getTitle();
        if (payload.getRelease() != null) return payload.getRelease().getName();
        if (payload.getCommits() != null) {
            StringBuilder messages = new StringBuilder();
            for (Commit commit : payload.getCommits()) {
                // A newline goes only between messages, so commits "a" and "b" give "a\nb". An
                // empty commit list gives an empty string, which bind hides.
                if (messages.length() > 0) messages.append('\n');
                messages.append(commit.getMessage());
            }
            return messages.toString();
        }
        return null;
    }
}
