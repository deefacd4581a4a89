/*
 * One dialog serves both links and images, chosen by the isLink argument: links hide the picker,
 * and images can fill the address by picking a file, which the presenter uploads and answers with
 * a url. Insert reads the two fields, finds the host, has MarkDownLayout.insertLink write the
 * markdown into the host's text field and dismisses.
 */
package com.meldetor.ui.modules.editor.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.helper.InputHelper;
import com.meldetor.ui.base.BaseDialogFragment;
import com.meldetor.ui.widgets.FontButton;
import com.meldetor.ui.widgets.markdown.MarkDownLayout;

import butterknife.BindView;

/**
 * Asks a link's or image's title and address and inserts it as markdown into the host's editor
 * (the parent fragment or activity, a {@link MarkDownLayout.MarkdownListener}); an image may be
 * picked from the device and uploaded for its address.
 */
public class EditorLinkImageDialogFragment extends BaseDialogFragment<EditorLinkImageMvp.View, EditorLinkImagePresenter>
        implements EditorLinkImageMvp.View {
    private static final String EXTRA_IS_LINK = "isLink";
    private static final String EXTRA_TITLE = "title";
    /**
     * Request code for the image picker.
     */
    private static final int SELECT_IMAGE = 1;

    @BindView(R.id.select) FontButton select;
    @BindView(R.id.title) TextInputLayout title;
    @BindView(R.id.link) TextInputLayout link;

    /**
     * The given title prefills the title field on first creation; a null title leaves it empty.
     */
    @NonNull public static EditorLinkImageDialogFragment newInstance(boolean isLink, @Nullable String title) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_LINK, isLink);
        args.putString(EXTRA_TITLE, title);
        EditorLinkImageDialogFragment fragment = new EditorLinkImageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.editor_link_image_dialog;
    }

    @NonNull @Override protected EditorLinkImagePresenter providePresenter() {
        return new EditorLinkImagePresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        select.setVisibility(isLink() ? View.GONE : View.VISIBLE);
        // Skipped after recreation so the user's edits in the field are kept.
        if (savedInstanceState == null) title.getEditText().setText(getArguments().getString(EXTRA_TITLE));
    }

    void onSelectClicked() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), SELECT_IMAGE);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the intent and its data uri must be present; a cancelled pick does nothing.
        if (requestCode == SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            presenter.onUpload(requireContext().getContentResolver(), data.getData());
        }
    }

    void onInsertClicked() {
        // Only the address is required; the title may be empty.
        if (InputHelper.isEmpty(link.getEditText().getText())) {
            link.setError(getString(R.string.required_field));
            return;
        }
        // Same host lookup as the comment box: parent fragment first, else the activity, which
        // must implement MarkdownListener or the cast throws.
        MarkDownLayout.MarkdownListener host = getParentFragment() instanceof MarkDownLayout.MarkdownListener
                ? (MarkDownLayout.MarkdownListener) getParentFragment() : (MarkDownLayout.MarkdownListener) getActivity();
        // Both fields are trimmed; isLink tells insertLink whether to write a link or an image.
        MarkDownLayout.insertLink(host.getEditText(), title.getEditText().getText().toString().trim(),
                link.getEditText().getText().toString().trim(), isLink());
        dismiss();
    }

    void onCancelClicked() {
        dismiss();
    }

    @Override public void showProgress(int resId) {
        // Progress is shown only by disabling the picker button, so no second image can be chosen
        // mid-upload.
        select.setEnabled(false);
    }

    @Override public void hideProgress() {
        select.setEnabled(true);
    }

    @Override public void onUploaded(@NonNull String url) {
        // The uploaded image's url fills the address field; the user still presses insert.
        link.getEditText().setText(url);
    }

    private boolean isLink() {
        return getArguments().getBoolean(EXTRA_IS_LINK);
    }
}
