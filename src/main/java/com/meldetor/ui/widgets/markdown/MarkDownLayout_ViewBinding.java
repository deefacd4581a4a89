package com.meldetor.ui.widgets.markdown;

import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;

/**
 * Binds MarkDownLayout's editor toolbar views and click handlers to a view tree. unbind() releases
 * them and may run only once.
 */
public final class MarkDownLayout_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(). Null means the bindings were already released.
     */
    private MarkDownLayout target;

    private View view2131361927;

    private View view2131361868;

    private View view2131362131;

    private View view2131362133;

    private View view2131362132;

    private View view2131362129;

    private View view2131362137;

    private View view2131362138;

    private View view2131362128;

    private View view2131362134;

    private View view2131362130;

    private View view2131362136;

    private View view2131362140;

    private View view2131362139;

    private View view2131362127;

    private View view2131362135;

    private View view2131362141;

    /**
     * Every view below is looked up under source and is required. A layout lacking any of these
     * ids fails here, not at the first click.
     */
    public MarkDownLayout_ViewBinding(final MarkDownLayout target, View source) {
        this.target = target;

        View view;
        // The description names the field and method that need this view, for the error raised
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.addEmoji, "field 'addEmojiView' and method 'onActions'");
        target.addEmojiView = view;
        view2131361927 = view;
        // Debounced, so a rapid repeated tap does not fire onActions twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onActions gets the clicked view, so one handler can tell all the toolbar buttons
                // apart.
                target.onActions(v);
            }
        });
        // Only this and addEmojiView are stored on target. The other views are held only by this
        // binding, for unbind().
        target.editorIconsHolder = Utils.findRequiredViewAsType(source, R.id.editorIconsHolder, "field 'editorIconsHolder'", HorizontalScrollView.class);
        // The only button routed to onViewMarkDown, which takes no view argument.
        view = Utils.findRequiredView(source, R.id.view, "method 'onViewMarkDown'");
        view2131361868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewMarkDown();
            }
        });
        // From here every button shares onActions. Each view still gets its own field so unbind()
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.headerOne, "method 'onActions'");
        view2131362131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.headerTwo, "method 'onActions'");
        view2131362133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.headerThree, "method 'onActions'");
        view2131362132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bold, "method 'onActions'");
        view2131362129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.italic, "method 'onActions'");
        view2131362137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.strikethrough, "method 'onActions'");
        view2131362138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bullet, "method 'onActions'");
        view2131362128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header, "method 'onActions'");
        view2131362134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.code, "method 'onActions'");
        view2131362130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.numbered, "method 'onActions'");
        view2131362136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.quote, "method 'onActions'");
        view2131362140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.link, "method 'onActions'");
        view2131362139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image, "method 'onActions'");
        view2131362127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.unCheckbox, "method 'onActions'");
        view2131362135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox, "method 'onActions'");
        view2131362141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.inlineCode, "method 'onActions'");
        // Declared after the constructor, but it has no initializer, so the value assigned here is
        // kept.
        view2131361951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.signature, "method 'onActions'");
        view2131362142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
    }

    private View view2131361951;

    private View view2131362142;

    /**
     * A second call throws instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the target's fields can still be
        // nulled below.
        MarkDownLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields and each listener breaks the references among target, views
        // and listeners, so none of them keeps the others reachable.
        target.addEmojiView = null;
        target.editorIconsHolder = null;

        // In each pair the listener is removed first, because the view is reached only through the
        // field that is nulled next.
        view2131361927.setOnClickListener(null);
        view2131361927 = null;
        view2131361868.setOnClickListener(null);
        view2131361868 = null;
        view2131362131.setOnClickListener(null);
        view2131362131 = null;
        view2131362133.setOnClickListener(null);
        view2131362133 = null;
        view2131362132.setOnClickListener(null);
        view2131362132 = null;
        view2131362129.setOnClickListener(null);
        view2131362129 = null;
        view2131362137.setOnClickListener(null);
        view2131362137 = null;
        view2131362138.setOnClickListener(null);
        view2131362138 = null;
        view2131362128.setOnClickListener(null);
        view2131362128 = null;
        view2131362134.setOnClickListener(null);
        view2131362134 = null;
        view2131362130.setOnClickListener(null);
        view2131362130 = null;
        view2131362136.setOnClickListener(null);
        view2131362136 = null;
        view2131362140.setOnClickListener(null);
        view2131362140 = null;
        view2131362139.setOnClickListener(null);
        view2131362139 = null;
        view2131362127.setOnClickListener(null);
        view2131362127 = null;
        view2131362135.setOnClickListener(null);
        view2131362135 = null;
        view2131362141.setOnClickListener(null);
        view2131362141 = null;
        view2131361951.setOnClickListener(null);
        view2131361951 = null;
        view2131362142.setOnClickListener(null);
        view2131362142 = null;
    }
}
