/*
 * Builds one radio button per sound: the system default notification sound first, then each
 * notification ringtone the RingtoneManager cursor lists. Index i of sounds pairs with radio id
 * i+1. The saved sound is checked, falling back to the default, and ok saves the checked sound's
 * Uri.
 */
package com.meldetor.ui.modules.settings.sound;

import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.meldetor.R;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.base.BaseDialogFragment;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.widgets.FontTextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Lists the system's notification sounds, the chosen one checked; ok saves the checked one as the
 * sound of the app's notifications.
 */
public class NotificationSoundBottomSheet extends BaseDialogFragment<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.picker) RadioGroup radioGroup;
    @BindView(R.id.ok) Button okButton;

    /**
     * Holds the Uri for each button; position i belongs to the button whose id is i+1.
     */
    private final List<Uri> sounds = new ArrayList<>();

    @Override protected int fragmentLayout() {
        return R.layout.notification_sound_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Added first, so the default sound always has id 1 and index 0.
        addSound(getString(R.string.default_sound), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        RingtoneManager manager = new RingtoneManager(getActivity());
        manager.setType(RingtoneManager.TYPE_NOTIFICATION);
        Cursor cursor = manager.getCursor();
        // Each cursor row adds one button, titled from the row, with the Uri at that cursor
        // position.
        while (cursor.moveToNext()) {
            addSound(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX), manager.getRingtoneUri(cursor.getPosition()));
        }
        // indexOf compares Uris by equality and gives -1 when the saved sound is not listed.
        int chosen = sounds.indexOf(PrefGetter.getNotificationSound());
        // Example: saved sound at index 2 checks id 3; a missing sound (-1) becomes 0 and checks
        // id 1, the default.
        radioGroup.check(Math.max(chosen, 0) + 1);
        okButton.setOnClickListener(v -> {
            // Subtracting 1 turns the checked id back into an index; example: id 3 saves
            // sounds.get(2).
            PrefGetter.setNotificationSound(sounds.get(radioGroup.getCheckedRadioButtonId() - 1));
            dismiss();
        });
    }

    private void addSound(String name, Uri uri) {
        RadioButton button = new RadioButton(getContext());
        // The id is assigned before the add, so the first button gets 1.
        button.setId(sounds.size() + 1);
        button.setText(name);
        radioGroup.addView(button);
        sounds.add(uri);
    }
}
