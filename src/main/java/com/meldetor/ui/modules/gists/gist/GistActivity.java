/*
 * Shows one gist by id in a two-tab pager, files then comments, and wires the header buttons and
 * the menu to GistPresenter. The presenter holds the gist and calls onSetupDetails whenever it
 * arrives or changes, which redraws the header, the owner-only controls and the files tab. The
 * files fragment reads the gist and the editing flag, and sends its file actions, through the Host
 * methods here. The comments fragment is reached by scanning the attached fragments. The editing
 * flag lives only in this activity and is toggled by onEdit.
 */
package com.meldetor.ui.modules.gists.gist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.meldetor.R;
import com.meldetor.data.dao.FilesListModel;
import com.meldetor.data.dao.model.Gist;
import com.meldetor.data.dao.model.User;
import com.meldetor.helper.InputHelper;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.gists.gist.comments.GistCommentsFragment;
import com.meldetor.ui.modules.gists.gist.files.GistFilesFragment;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.ViewPagerView;

import butterknife.BindView;

/**
 * A gist: its header and actions (star, fork, pin, browser, edit for its owner), its files and its
 * comments. The fab, shown on the files tab, writes a comment.
 */
public class GistActivity extends BaseActivity<GistMvp.View, GistPresenter> implements GistMvp.View, GistFilesFragment.Host {
    /**
     * Intent extra key for the gist id, set by createIntent and read in onCreate.
     */
    private static final String ID = "id";

    @BindView(R.id.headerTitle) FontTextView title;
    @BindView(R.id.size) FontTextView size;
    @BindView(R.id.pager) ViewPagerView pager;
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.forkGist) ForegroundImageView forkGist;
    @BindView(R.id.pinUnpin) ForegroundImageView pinUnpin;
    @BindView(R.id.detailsIcon) View detailsIcon;
    @BindView(R.id.date) FontTextView date;
    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.startGist) ForegroundImageView startGist;
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.edit) View edit;
    /**
     * True while the owner is editing; the files fragment reads it through isEditing, and
     * onSetupDetails clears it when the user is not the owner.
     */
    private boolean editing;

    public static Intent createIntent(@NonNull Context context, @NonNull String gistId) {
        return new Intent(context, GistActivity.class).putExtra(ID, gistId);
    }

    @Override protected int layout() {
        return R.layout.gist_layout;
    }

    @NonNull @Override protected GistPresenter providePresenter() {
        return new GistPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra(ID);
        setTitle(R.string.gists);
        int[] titles = {R.string.files, R.string.comments};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // The comments page gets the gist id as an argument; the files page reads its gist
                // from this activity as its host.
                return position == 0 ? new GistFilesFragment() : GistCommentsFragment.newInstance(id);
            }

            @Override public int getCount() {
                return titles.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        tabs.setupWithViewPager(pager);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                // The fab belongs to the files tab and is hidden on the comments tab.
                fab.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        fab.setOnClickListener(view -> {
            // Switches to the comments tab, then finds that fragment by type; if none is attached
            // yet, the click only changes the tab.
            pager.setCurrentItem(1);
            GistCommentsFragment comments = fragment(GistCommentsFragment.class);
            if (comments != null) comments.onAddComment();
        });
        // Runs after the views and the pager are ready, because the presenter may report a cached
        // gist back at once.
        presenter.onActivityCreated(id);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gist_menu, menu);
        return true;
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // Delete is offered only to the owner; onSetupDetails calls invalidateOptionsMenu, so this
        // runs again once the gist has loaded.
        menu.findItem(R.id.deleteGist).setVisible(presenter.isOwner());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.deleteGist) return super.onOptionsItemSelected(item);
        // Deletion waits for confirmation; cancel leaves the gist untouched.
        new AlertDialog.Builder(this).setMessage(R.string.delete_gist)
                .setPositiveButton(R.string.delete, (dialog, which) -> presenter.onDeleteGist())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }

    void onGistActions(View view) {
        // One handler serves the star, fork and browser buttons; any view other than star and fork
        // opens the gist's web page, and nothing happens while the gist or its URL is missing.
        if (view.getId() == R.id.startGist) {
            presenter.onStar();
        } else if (view.getId() == R.id.forkGist) {
            presenter.onFork();
        } else {
            Gist gist = presenter.getGist();
            if (gist != null && gist.getHtmlUrl() != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(gist.getHtmlUrl())));
        }
    }

    void pinUpin() {
        presenter.onPinUnpin();
    }

    void onTitleClick() {
        Gist gist = presenter.getGist();
        if (gist == null) return;
        // Shows the full title and description, or the no_data text when the description is empty
        // or null.
        new AlertDialog.Builder(this).setTitle(gist.getDisplayTitle(false))
                .setMessage(InputHelper.isEmpty(gist.getDescription()) ? getString(R.string.no_data) : gist.getDescription())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Starts or ends editing the owner's gist: editing shows the files' edit and delete and asks
     * for the description.
     */
    void onEdit() {
        Gist gist = presenter.getGist();
        if (gist == null || !presenter.isOwner()) return;
        // Flips the flag before the files refresh so they draw in the new mode; the description
        // dialog opens only when editing starts.
        editing = !editing;
        GistFilesFragment files = fragment(GistFilesFragment.class);
        if (files != null) files.onSetFiles();
        if (editing) askText(R.string.description, gist.getDescription(), false, presenter::onEditDescription);
    }

    @Override public void onSetupDetails() {
        Gist gist = presenter.getGist();
        if (gist == null) return;
        title.setText(gist.getDisplayTitle(false));
        date.setText(ParseDateFormat.getTimeAgo(gist.getCreatedAt()));
        // The size is the sum of all file sizes: for example, files of 1200 and 800 bytes give
        // 2000 bytes, shown in short units. A gist with no files map shows zero.
        long bytes = 0;
        if (gist.getFiles() != null) {
            for (FilesListModel file : gist.getFiles().values()) bytes += file.getSize();
        }
        size.setText(Formatter.formatShortFileSize(this, bytes));
        User owner = gist.getOwner();
        // With no owner, the avatar gets a null URL and login, and the enterprise check gets a
        // null link.
        avatarLayout.setUrl(owner != null ? owner.getAvatarUrl() : null, owner != null ? owner.getLogin() : null, false,
                LinkParserHelper.isEnterprise(owner != null ? owner.getHtmlUrl() : null));
        boolean isOwner = presenter.isOwner();
        // Drops editing when the user is not the owner, so the files fragment cannot stay in edit
        // mode.
        if (!isOwner) editing = false;
        edit.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        // The owner sees edit and no fork; anyone else sees fork and no edit.
        forkGist.setVisibility(isOwner ? View.GONE : View.VISIBLE);
        invalidateOptionsMenu();
        GistFilesFragment files = fragment(GistFilesFragment.class);
        if (files != null) files.onSetFiles();
    }

    @Override public void onStarred(boolean starred) {
        // The icon shows the current state, and the description names what a tap will do, such as
        // unstar while the gist is starred.
        startGist.setImageResource(starred ? R.drawable.ic_star_filled : R.drawable.ic_star);
        startGist.setContentDescription(getString(starred ? R.string.unstar : R.string.star));
    }

    @Override public void onPinned(boolean pinned) {
        pinUnpin.setImageResource(pinned ? R.drawable.ic_pin_filled : R.drawable.ic_pin);
        pinUnpin.setContentDescription(getString(pinned ? R.string.unpin : R.string.pin));
    }

    @Override public void onForked(@NonNull Gist fork) {
        // Shows only a toast; the screen stays on the original gist, and the presenter has already
        // cached the fork.
        Toast.makeText(this, R.string.gist_forked, Toast.LENGTH_LONG).show();
    }

    @Override public void onDeleted() {
        finish();
    }

    /**
     * Host methods: the files fragment reads the gist and the editing flag, and sends reloads and
     * file edits through here to the presenter.
     */
    @Nullable @Override public Gist getGist() {
        return presenter.getGist();
    }

    @Override public boolean isEditing() {
        return editing;
    }

    @Override public void onRefreshGist() {
        presenter.onLoad();
    }

    @Override public void onEditFile(@NonNull FilesListModel file) {
        // Opens the file's content in the code-style dialog; saving sends the whole new content
        // under the same file name.
        askText(R.string.edit, file.getContent(), true, text -> presenter.onEditFile(file.getFilename(), text));
    }

    @Override public void onDeleteFile(@NonNull FilesListModel file) {
        // Deletes at once, with no confirmation dialog.
        presenter.onDeleteFile(file.getFilename());
    }

    private interface OnText {
        void onText(@NonNull String text);
    }

    /**
     * Asks for a text (a description, or a file's content in a monospace multi-line field).
     */
    private void askText(@StringRes int titleRes, @Nullable String text, boolean code, @NonNull OnText onSave) {
        // The dialog holds only this field; the callback receives its text when save is pressed,
        // and cancel calls nothing.
        EditText input = new EditText(this);
        input.setId(R.id.editText);
        input.setText(text);
        if (code) {
            // Code mode allows multi-line input in a monospace font; descriptions keep the default
            // field.
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            input.setTypeface(android.graphics.Typeface.MONOSPACE);
        }
        new AlertDialog.Builder(this).setTitle(titleRes).setView(input)
                .setPositiveButton(R.string.save, (dialog, which) -> onSave.onText(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Nullable private <F extends Fragment> F fragment(Class<F> type) {
        // Returns the first attached fragment of the given type, or null when the pager has not
        // created it.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }
}
