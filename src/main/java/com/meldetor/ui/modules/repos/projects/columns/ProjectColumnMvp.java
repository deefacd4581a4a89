/*
 * Contract between a project column's screen and its presenter: the view is a paged card list that
 * is also told of an added card and a renamed or deleted column, and ColumnsListener is how a
 * column reaches the screen holding all columns.
 */
package com.meldetor.ui.modules.repos.projects.columns;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.ProjectCardModel;
import com.meldetor.data.dao.ProjectColumnModel;
import com.meldetor.ui.modules.profile.PagedListMvp;

public interface ProjectColumnMvp {

    interface View extends PagedListMvp.View<ProjectCardModel> {
        void onCardAdded();

        void onColumnRenamed(@NonNull ProjectColumnModel column);

        void onColumnDeleted();
    }

    interface Presenter {
        void onAddCard(@NonNull String note);

        void onEditColumn(@NonNull String name);

        void onDeleteColumn();
    }

    /**
     * The screen holding a project's columns, told when one was renamed or deleted.
     */
    interface ColumnsListener {
        void onColumnsChanged();
    }
}
