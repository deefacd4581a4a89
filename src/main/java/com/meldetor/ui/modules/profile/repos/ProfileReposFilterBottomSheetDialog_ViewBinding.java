/*
 * Binds a repository filter bottom sheet to its layout: the constructor finds the sort and type
 * spinners and layouts by id, and attaches debouncing click listeners for the apply, reset and
 * search buttons that call the sheet's handler methods. Unbind nulls the sheet's fields and
 * detaches the three listeners through views this binding holds itself. The constructor must run
 * first, and unbind can run only once.
 */
package com.meldetor.ui.modules.profile.repos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;

public class ProfileReposFilterBottomSheetDialog_ViewBinding implements Unbinder {
    private ProfileReposFilterBottomSheetDialog target;

    /**
     * Held here because the reset and search buttons have no field in the sheet, and unbind needs
     * all three views to remove listeners.
     */
    private View applyBtnView;
    private View searchBtnView;
    private View resetBtnView;

    public ProfileReposFilterBottomSheetDialog_ViewBinding(final ProfileReposFilterBottomSheetDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.filter_sheet_apply_btn, "field 'applyBtn' and method 'onApply'");
        // Stored as a plain View with no cast, so any view type with this id fits the field.
        target.applyBtn = view;
        applyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onApply();
            }
        });
        target.sortSelectionSpinner = Utils.findRequiredViewAsType(source, R.id.sort_selection, "field 'sortSelectionSpinner'", Spinner.class);
        target.sortDirectionlayout = Utils.findRequiredViewAsType(source, R.id.sort_direction_layout, "field 'sortDirectionlayout'", LinearLayout.class);
        target.sortDirectionSpinner = Utils.findRequiredViewAsType(source, R.id.sort_direction_selection, "field 'sortDirectionSpinner'", Spinner.class);
        target.typeSelectionSpinner = Utils.findRequiredViewAsType(source, R.id.type_selection, "field 'typeSelectionSpinner'", Spinner.class);
        target.sortLayout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'sortLayout'", LinearLayout.class);
        // The reset and search buttons get only a listener, no field in the sheet, so the failure
        // message names just the method.
        view = Utils.findRequiredView(source, R.id.filter_sheet_reset_btn, "method 'onReset'");
        resetBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReset();
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_sheet_search_btn, "method 'startSearch'");
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startSearch();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileReposFilterBottomSheetDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.applyBtn = null;
        target.sortSelectionSpinner = null;
        target.sortDirectionlayout = null;
        target.sortDirectionSpinner = null;
        target.typeSelectionSpinner = null;
        target.sortLayout = null;

        // Removing listeners drops the anonymous callbacks that still reference the sheet.
        applyBtnView.setOnClickListener(null);
        applyBtnView = null;
        resetBtnView.setOnClickListener(null);
        resetBtnView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
    }
}
