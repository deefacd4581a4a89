package com.meldetor.ui.modules.main.notifications;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.model.FastHubNotification;
import com.meldetor.ui.base.BaseDialogFragment;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.notification.fasthub.FastHubNotificationsFragment;
import com.meldetor.ui.widgets.FontTextView;
import com.prettifier.pretty.PrettifyWebView;

import butterknife.BindView;

/**
 * Shows one stored notice, its body rendered as HTML; cancel closes it and marks it read.
 */
public class FastHubNotificationDialog extends BaseDialogFragment<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    private static final String NOTICE_ID = "noticeId";

    @Nullable @BindView(R.id.webView) PrettifyWebView webView;
    @Nullable @BindView(R.id.title) FontTextView title;
    private FastHubNotification notice;

    public static void show(@NonNull FragmentManager fragmentManager, @NonNull FastHubNotification notice) {
        FastHubNotificationDialog dialog = new FastHubNotificationDialog();
        Bundle arguments = new Bundle();
        arguments.putLong(NOTICE_ID, notice.getId());
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, FastHubNotificationDialog.class.getSimpleName());
    }

    @Override protected int fragmentLayout() {
        return R.layout.notice_dialog_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        notice = App.getInstance().getDataStore().select(FastHubNotification.class)
                .where(FastHubNotification.ID.eq(getArguments().getLong(NOTICE_ID))).get().firstOrNull();
        if (notice == null) {
            dismiss();
            return;
        }
        if (title != null) title.setText(notice.getTitle());
        if (webView != null && notice.getBody() != null) webView.setGithubContent(notice.getBody());
    }

    void onCancel() {
        if (notice != null) {
            notice.setRead(true);
            App.getInstance().getDataStore().update(notice);
        }
        if (getParentFragment() instanceof FastHubNotificationsFragment) {
            ((FastHubNotificationsFragment) getParentFragment()).onNoticeRead();
        }
        dismiss();
    }
}
