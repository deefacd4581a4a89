/*
 * Stacks a progress bar, a message and a reload button, centred, and shows one state at a time.
 * Loading shows only the progress bar, the empty and error states show the message and the reload
 * button, and hideProgress hides the whole layout. The error state reuses the empty state and then
 * swaps in its message.
 */
package com.meldetor.ui.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.meldetor.R;

/**
 * A list's loading, empty and error states; the reload button asks again.
 */
public class StateLayout extends LinearLayout {
    private final ProgressBar progress;
    private final FontTextView emptyText;
    private final Button reload;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        emptyText = new FontTextView(context, null);
        emptyText.setText(R.string.no_data);
        reload = new Button(context);
        reload.setText(R.string.reload);
        addView(progress);
        addView(emptyText);
        addView(reload);
        // Starts hidden, so the layout takes no space until a state is shown.
        hideProgress();
    }

    public void showProgress() {
        setVisibility(VISIBLE);
        progress.setVisibility(VISIBLE);
        emptyText.setVisibility(GONE);
        reload.setVisibility(GONE);
    }

    /**
     * Hides the whole layout, not just the progress bar, whatever state was showing.
     */
    public void hideProgress() {
        setVisibility(GONE);
    }

    /**
     * Shows the empty text, with the reload button.
     */
    public void showEmptyState() {
        // Resets the text, so a message left by an earlier error or by setEmptyText does not
        // linger.
        emptyText.setText(R.string.no_data);
        setVisibility(VISIBLE);
        progress.setVisibility(GONE);
        emptyText.setVisibility(VISIBLE);
        reload.setVisibility(VISIBLE);
    }

    /**
     * Shows the error text, with the reload button.
     */
    public void showErrorState(@Nullable String message) {
        showEmptyState();
        // A null message keeps the default no-data text.
        if (message != null) emptyText.setText(message);
    }

    public void setEmptyText(String text) {
        emptyText.setText(text);
    }

    public void setOnReloadListener(@Nullable View.OnClickListener listener) {
        reload.setOnClickListener(listener);
    }
}
