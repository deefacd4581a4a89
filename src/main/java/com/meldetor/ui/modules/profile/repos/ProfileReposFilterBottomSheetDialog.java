/*
 * Bottom sheet with three spinners preset from its arguments; it reports the chosen API values to
 * the parent fragment, which must implement OnFilterListener. Each spinner pairs a label array for
 * display with a value array in the same order, and the selected position indexes the value array.
 * Reset sends the defaults, and search opens a user search for the login. Each of the three
 * actions dismisses the sheet.
 */
package com.meldetor.ui.modules.profile.repos;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.meldetor.R;
import com.meldetor.ui.base.BaseDialogFragment;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.search.SearchUserActivity;
import com.meldetor.ui.modules.user.UserPagerActivity;

import java.util.Arrays;

import butterknife.BindView;

/**
 * The repositories filter: type, sort and direction; apply, reset to the defaults, or search the
 * user's repositories by text.
 */
public class ProfileReposFilterBottomSheetDialog extends BaseDialogFragment<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    /**
     * Defaults shared with ProfileReposFragment for its starting filter; reset also sends them.
     */
    static final String DEFAULT_TYPE = "owner";
    static final String DEFAULT_SORT = "full_name";
    static final String DEFAULT_DIRECTION = "asc";
    /**
     * Argument keys for the preselected values.
     */
    private static final String TYPE = "type";
    private static final String SORT = "sort";
    private static final String DIRECTION = "direction";

    public interface OnFilterListener {
        void onFilterApply(@NonNull String type, @NonNull String sort, @NonNull String direction);
    }

    @BindView(R.id.filter_sheet_apply_btn) View applyBtn;
    @BindView(R.id.type_selection) Spinner typeSelectionSpinner;
    @BindView(R.id.sort_layout) LinearLayout sortLayout;
    @BindView(R.id.sort_selection) Spinner sortSelectionSpinner;
    @BindView(R.id.sort_direction_layout) LinearLayout sortDirectionlayout;
    @BindView(R.id.sort_direction_selection) Spinner sortDirectionSpinner;

    public static ProfileReposFilterBottomSheetDialog newInstance(@NonNull String login, @NonNull String type, @NonNull String sort,
                                                                  @NonNull String direction) {
        ProfileReposFilterBottomSheetDialog dialog = new ProfileReposFilterBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString(UserPagerActivity.LOGIN, login);
        args.putString(TYPE, type);
        args.putString(SORT, sort);
        args.putString(DIRECTION, direction);
        dialog.setArguments(args);
        return dialog;
    }

    @Override protected int fragmentLayout() {
        return R.layout.profile_repos_filter_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    /**
     * Presets come from the arguments, so reopening the sheet shows the filter currently in force.
     */
    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setUp(typeSelectionSpinner, R.array.repo_types, R.array.repo_types_values, getArguments().getString(TYPE));
        setUp(sortSelectionSpinner, R.array.repo_sorts, R.array.repo_sorts_values, getArguments().getString(SORT));
        setUp(sortDirectionSpinner, R.array.sort_directions, R.array.sort_directions_values, getArguments().getString(DIRECTION));
    }

    /**
     * The cast requires the sheet to be shown from the child fragment manager of a fragment that
     * implements OnFilterListener; otherwise it throws instead of applying.
     */
    void onApply() {
        ((OnFilterListener) getParentFragment()).onFilterApply(value(typeSelectionSpinner, R.array.repo_types_values),
                value(sortSelectionSpinner, R.array.repo_sorts_values), value(sortDirectionSpinner, R.array.sort_directions_values));
        dismiss();
    }

    void onReset() {
        ((OnFilterListener) getParentFragment()).onFilterApply(DEFAULT_TYPE, DEFAULT_SORT, DEFAULT_DIRECTION);
        dismiss();
    }

    /**
     * Passes only the login; the current spinner choices are not carried over to the search.
     */
    void startSearch() {
        startActivity(SearchUserActivity.createIntent(getContext(), getArguments().getString(UserPagerActivity.LOGIN)));
        dismiss();
    }

    private void setUp(Spinner spinner, int labels, int values, String selected) {
        spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(labels)));
        // A value missing from the values array gives indexOf -1, which Math.max turns into
        // position 0. For example, a sort string not in repo_sorts_values selects the first entry.
        spinner.setSelection(Math.max(0, Arrays.asList(getResources().getStringArray(values)).indexOf(selected)));
    }

    /**
     * Relies on the label and value arrays having the same length and order: position 2 in the
     * labels returns the third value.
     */
    private String value(Spinner spinner, int values) {
        return Arrays.asList(getResources().getStringArray(values)).get(spinner.getSelectedItemPosition());
    }
}
