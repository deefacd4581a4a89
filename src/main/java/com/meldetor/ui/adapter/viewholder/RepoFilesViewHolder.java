/*
 * Shows one entry of a repository folder. bind decides once whether the entry is a file. That one
 * check picks the icon and its spoken description and shows or hides the size and the menu. The
 * constructor wires the menu button to the holder's own click handler, so the receiving listener
 * must tell it from a row tap by the view.
 */
package com.meldetor.ui.adapter.viewholder;

import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.data.dao.types.FilesType;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindString;
import butterknife.BindView;

/**
 * A folder entry: its type icon, name, size (files only) and a menu handed to the adapter's
 * listener like a row click.
 */
public class RepoFilesViewHolder extends BaseViewHolder<RepoFile> {
    @BindView(R.id.contentTypeImage) ForegroundImageView contentTypeImage;
    @BindView(R.id.size) FontTextView size;
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.menu) ForegroundImageView menu;
    @BindString(R.string.file) String file;

    private RepoFilesViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, R.layout.repo_files_row_item), adapter);
        menu.setOnClickListener(this);
    }

    public static RepoFilesViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new RepoFilesViewHolder(parent, adapter);
    }

    @Override public void bind(RepoFile repoFile) {
        boolean isFile = repoFile.getType() == FilesType.file;
        contentTypeImage.setImageResource(isFile ? R.drawable.ic_file : R.drawable.ic_folder);
        // Non-files are described by their type's name through String.valueOf, which also turns a
        // null type into the text null.
        contentTypeImage.setContentDescription(isFile ? file : String.valueOf(repoFile.getType()));
        title.setText(repoFile.getName());
        // Size is formatted as a short human-readable size for files only; folders get null, so no
        // stale size survives recycling.
        size.setText(isFile ? Formatter.formatShortFileSize(itemView.getContext(), repoFile.getSize()) : null);
        size.setVisibility(isFile ? View.VISIBLE : View.GONE);
        // Only files show the menu, so menu taps cannot come from folder rows.
        menu.setVisibility(isFile ? View.VISIBLE : View.GONE);
    }
}
