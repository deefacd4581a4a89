/*
 * Shows one gist file row. The editable flag is fixed when the holder is created, so the edit and
 * delete buttons stay shown or hidden for the holder's whole life, and bind only refreshes the
 * name, language and size.
 */
package com.meldetor.ui.adapter.viewholder;

import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.FilesListModel;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A gist's file: name, language and size. Edit and delete show only when the file can be edited;
 * their taps reach the adapter's listener with the tapped button as the view.
 */
public class GistFilesViewHolder extends BaseViewHolder<FilesListModel> {
    @BindView(R.id.edit) ForegroundImageView edit;
    @BindView(R.id.delete) ForegroundImageView delete;
    @BindView(R.id.size) FontTextView size;
    @BindView(R.id.fileName) FontTextView fileName;
    @BindView(R.id.language) FontTextView language;

    private GistFilesViewHolder(View view, BaseRecyclerAdapter adapter, boolean editable) {
        super(view, adapter);
        // Visibility is set here and not in bind, so switching a list between editable and
        // read-only needs new holders.
        edit.setVisibility(editable ? View.VISIBLE : View.GONE);
        delete.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The listeners are attached even when the buttons are hidden; a GONE view receives no
        // taps.
        edit.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    public static GistFilesViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter, boolean editable) {
        return new GistFilesViewHolder(getView(parent, R.layout.gist_file_row_item), adapter, editable);
    }

    @Override public void bind(FilesListModel file) {
        fileName.setText(file.getFilename());
        language.setText(file.getLanguage());
        // Turns the byte count into a short, locale-aware size, so 2048 bytes shows as roughly 2
        // kB.
        size.setText(Formatter.formatShortFileSize(itemView.getContext(), file.getSize()));
    }
}
