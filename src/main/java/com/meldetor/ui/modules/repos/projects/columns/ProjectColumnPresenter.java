/*
 * Loads a column's cards through the paging base class and sends card and column changes to the
 * column's API, reporting each success to the view as a ProjectColumnMvp.View.
 */
package com.meldetor.ui.modules.repos.projects.columns;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.ProjectCardModel;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.ProjectsService;
import com.meldetor.ui.modules.profile.PagedListPresenter;

import java.util.Collections;

import net.grandcentrix.thirtyinch.ViewAction;
import retrofit2.HttpException;

/**
 * A column's cards page by page; adds note cards, renames and deletes the column.
 */
public class ProjectColumnPresenter extends PagedListPresenter<ProjectCardModel> implements ProjectColumnMvp.Presenter {
    private final long columnId;

    public ProjectColumnPresenter(long columnId) {
        // The page function uses the static service() because the instance is not ready inside the
        // super call; it reads the enterprise flag from preferences on each page.
        super(page -> service().getCards(columnId, page));
        this.columnId = columnId;
    }

    private static ProjectsService service() {
        return RestProvider.create(ProjectsService.class, PrefGetter.isEnterprise());
    }

    @Override public void onAddCard(@NonNull String note) {
        makeRestCall(service().createCard(columnId, Collections.singletonMap("note", note)), card -> column(ProjectColumnMvp.View::onCardAdded));
    }

    @Override public void onEditColumn(@NonNull String name) {
        makeRestCall(service().updateColumn(columnId, Collections.singletonMap("name", name)), column -> column(view -> view.onColumnRenamed(column)));
    }

    @Override public void onDeleteColumn() {
        makeRestCall(service().deleteColumn(columnId), response -> {
            // A failed delete is wrapped in an HttpException so that it takes the common error
            // path.
            if (response.isSuccessful()) column(ProjectColumnMvp.View::onColumnDeleted);
            else onError(new HttpException(response));
        });
    }

    private void column(ViewAction<ProjectColumnMvp.View> action) {
        // The base class types the view as a paged list, so it is cast to the column view before
        // the action runs.
        sendToView(view -> action.call((ProjectColumnMvp.View) view));
    }
}
