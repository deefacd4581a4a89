package com.meldetor.ui.widgets.markdown;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.meldetor.ui.widgets.FontEditText;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The markdown text field; it can offer logins to mention while `@login` is typed.
 */
public class MarkdownEditText extends FontEditText {
    private static final Pattern TYPED_MENTION = Pattern.compile("(?<!\\S)@[A-Za-z0-9-]*$");

    public MarkdownEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lists the participants whose login starts with what is typed after an `@` before the cursor
     * (the list and its divider show only then); choosing one puts `@login ` in its place.
     */
    public void initListView(@NonNull ListView listView, @NonNull View divider, @NonNull List<String> participants) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            int start = mentionStart();
            if (start >= 0) getText().replace(start, getSelectionStart(), "@" + adapter.getItem(position) + " ");
        });
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable s) {
                int start = mentionStart();
                adapter.clear();
                if (start >= 0) {
                    String typed = s.subSequence(start + 1, getSelectionStart()).toString().toLowerCase(Locale.ROOT);
                    for (String login : participants) {
                        if (login.toLowerCase(Locale.ROOT).startsWith(typed)) adapter.add(login);
                    }
                }
                int visibility = adapter.isEmpty() ? View.GONE : View.VISIBLE;
                listView.setVisibility(visibility);
                divider.setVisibility(visibility);
            }
        });
    }

    /**
     * Where the `@` of the login being typed before the cursor is, else -1.
     */
    private int mentionStart() {
        int cursor = getSelectionStart();
        if (cursor < 0) return -1;
        Matcher matcher = TYPED_MENTION.matcher(getText().subSequence(0, cursor));
        return matcher.find() ? matcher.start() : -1;
    }
}
