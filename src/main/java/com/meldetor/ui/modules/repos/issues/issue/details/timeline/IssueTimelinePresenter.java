/*
 * Builds an issue's timeline: onRefresh shows the issue and events held in the local requery
 * store, then fetches the issue with every page of comments and events, replaces the stored events
 * for this issue and sends the joined rows to the view. The shown flag is shared by both paths and
 * limits the store read to the time before any rows were sent. Toggling a reaction ends in
 * onRefresh, and so does a successful comment delete.
 */
package com.meldetor.ui.modules.repos.issues.issue.details.timeline;

import android.support.annotation.NonNull;

import com.meldetor.App;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.IssueEvent;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.IssueService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.requery.sql.EntityDataStore;

public class IssueTimelinePresenter extends BasePresenter<IssueTimelineMvp.View> implements IssueTimelineMvp.Presenter {
    protected final String login;
    protected final String repoId;
    protected final int number;
    /**
     * Never reset, so once rows were sent every later refresh goes straight to the network.
     */
    private boolean shown;

    protected IssueTimelinePresenter(@NonNull String login, @NonNull String repoId, int number) {
        this.login = login;
        this.repoId = repoId;
        this.number = number;
    }

    /**
     * The cached issue and events show only until the list has rows, since they hold no comments.
     */
    @Override public void onRefresh() {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        Issue cached = shown ? null : dataStore.select(Issue.class)
                .where(Issue.LOGIN.eq(login).and(Issue.REPO_ID.eq(repoId)).and(Issue.NUMBER.eq(number))).get().firstOrNull();
        if (cached != null) {
            List<IssueEvent> events = dataStore.select(IssueEvent.class).where(IssueEvent.LOGIN.eq(login)
                    .and(IssueEvent.REPO_ID.eq(repoId)).and(IssueEvent.ISSUE_ID.eq(String.valueOf(number)))).get().toList();
            List<TimelineModel> rows = TimelineModel.construct(cached, Collections.emptyList(), events);
            shown = true;
            sendToView(view -> view.onNotifyAdapter(rows));
        }
        IssueService service = service();
        // zip emits once all three calls finish and fails if any of them fails; comments and
        // events both start at page 1.
        makeRestCall(Observable.zip(service.getIssue(login, repoId, number),
                all(page -> service.getIssueComments(login, repoId, number, page), 1),
                all(page -> service.getIssueEvents(login, repoId, number, page), 1), (issue, comments, events) -> {
                    // Each event is tagged with the login, repo and issue number that the cache
                    // query above filters on.
                    for (IssueEvent event : events) {
                        event.setLogin(login);
                        event.setRepoId(repoId);
                        event.setIssueId(String.valueOf(number));
                    }
                    // The delete runs now through value(), before the insert, so the store holds
                    // only this fetch's events instead of piling up duplicates.
                    dataStore.delete(IssueEvent.class).where(IssueEvent.LOGIN.eq(login).and(IssueEvent.REPO_ID.eq(repoId))
                            .and(IssueEvent.ISSUE_ID.eq(String.valueOf(number)))).get().value();
                    if (!events.isEmpty()) dataStore.insert(events);
                    return TimelineModel.construct(issue, comments, events);
                }), rows -> {
                    shown = true;
                    sendToView(view -> view.onNotifyAdapter(rows));
                });
    }

    @Override public void onToggleReaction(@NonNull String path, @NonNull String content) {
        IssueService service = service();
        makeRestCall(service.postReaction(login, repoId, path, Collections.singletonMap("content", content))
                .flatMap(added -> added.code() == 200 && added.body() != null
                        ? service.deleteReaction(login, repoId, path, added.body().getId()).map(retrofit2.Response::code)
                        : Observable.just(added.code())), code -> onRefresh());
    }

    @Override public void onDeleteComment(long id) {
        makeRestCall(service().deleteIssueComment(login, repoId, id), answer -> {
            // Only 204 counts as deleted.
            if (answer.code() == 204) onRefresh();
            else sendToView(view -> view.showErrorMessage(answer.message()));
        });
    }

    /**
     * Every page of a list, from the given page on.
     */
    public static <M> Observable<List<M>> all(Function<Integer, Observable<Pageable<M>>> call, int page) {
        // Pages are fetched one after another: each answer's next page is requested recursively
        // and its items are appended, and a next of 0 ends the chain. Null items count as an empty
        // page. Example: page 1 with 30 items and next 2, then page 2 with 5 items and next 0,
        // give one list of 35.
        return Observable.defer(() -> call.apply(page)).concatMap(answer -> {
            List<M> items = answer.getItems() != null ? answer.getItems() : new ArrayList<>();
            if (answer.getNext() == 0) return Observable.just(items);
            return all(call, answer.getNext()).map(rest -> {
                List<M> joined = new ArrayList<>(items);
                joined.addAll(rest);
                return joined;
            });
        });
    }

    protected IssueService service() {
        return RestProvider.getIssueService(isEnterprise());
    }
}
