/*
 * Turns a RepoFile into a search result row. The private constructor inflates
 * search_code_row_item, and newInstance is the only way to build a holder. bind writes the file's
 * name into the title and its path into the details text.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A file found by code search: its name and path.
 */
public class SearchCodeViewHolder extends BaseViewHolder<RepoFile> {
    @BindView(R.id.details) FontTextView details;
    @BindView(R.id.commentsNo) View commentsNo;
    @BindView(R.id.title) FontTextView title;

    private SearchCodeViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, R.layout.search_code_row_item), adapter);
    }

    public static SearchCodeViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new SearchCodeViewHolder(parent, adapter);
    }

    /**
     * Runs each time the adapter binds this row. Both texts are overwritten, so a recycled row
     * keeps nothing from its previous file.
     */
    @Override public void bind(RepoFile file) {
        title.setText(file.getName());
        details.setText(file.getPath());
    }
}
