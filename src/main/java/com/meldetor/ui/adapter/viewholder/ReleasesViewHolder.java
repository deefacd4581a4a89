/*
 * Shows a release row. The constructor routes the download button to the holder's click handler,
 * and bind writes the title and a details line assembled from the optional author, the draft state
 * and the date.
 */
package com.meldetor.ui.adapter.viewholder;

import android.text.format.DateUtils;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.Release;
import com.meldetor.helper.InputHelper;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.Date;

import butterknife.BindString;
import butterknife.BindView;

/**
 * A release: its name (else tag), who released or drafted it and when; the download button is
 * handed to the adapter's listener like a row click.
 */
public class ReleasesViewHolder extends BaseViewHolder<Release> {
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.details) FontTextView details;
    @BindView(R.id.download) ForegroundImageView download;
    @BindString(R.string.released) String released;
    @BindString(R.string.drafted) String drafted;

    private ReleasesViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, R.layout.releases_row_item), adapter);
        download.setOnClickListener(this);
    }

    public static ReleasesViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new ReleasesViewHolder(parent, adapter);
    }

    @Override public void bind(Release release) {
        // Falls back to the tag when the name is empty by InputHelper's check.
        title.setText(InputHelper.isEmpty(release.getName()) ? release.getTagName() : release.getName());
        // Uses the published time first and the creation time for releases never published; if
        // both are missing, the date is left off.
        Date date = release.getPublishedAt() != null ? release.getPublishedAt() : release.getCreatedAt();
        StringBuilder text = new StringBuilder();
        if (release.getAuthor() != null) text.append(release.getAuthor().getLogin()).append(' ');
        // For author dev, a published release and a date two days back, this builds dev, the
        // released label, then the relative span; without an author or a date, those parts and
        // their spaces are omitted.
        text.append(release.isDraft() ? drafted : released);
        if (date != null) text.append(' ').append(DateUtils.getRelativeTimeSpanString(date.getTime()));
        details.setText(text);
    }
}
