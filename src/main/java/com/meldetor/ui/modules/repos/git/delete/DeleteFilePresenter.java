/*
 * Sends a delete of one repository file to the server and tells the view only when the call
 * succeeds. The request body carries the commit message plus the file's sha and branch taken from
 * the sheet's arguments. The owner login, repository id and file path go into the call itself, and
 * onDeleted reaches the view only through the success callback.
 */
package com.meldetor.ui.modules.repos.git.delete;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.CodeService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;

import java.util.HashMap;
import java.util.Map;

class DeleteFilePresenter extends BasePresenter<DeleteFileMvp.View> implements DeleteFileMvp.Presenter {

    @Override public void onDelete(@NonNull Bundle arguments, @NonNull String message) {
        Map<String, String> body = new HashMap<>();
        body.put("message", message);
        body.put("sha", arguments.getString(DeleteFileBottomSheetFragment.EXTRA_SHA));
        body.put("branch", arguments.getString(DeleteFileBottomSheetFragment.EXTRA_REF));
        makeRestCall(RestProvider.create(CodeService.class, isEnterprise()).deleteFile(arguments.getString(RepoPagerMvp.EXTRA_LOGIN),
                arguments.getString(RepoPagerMvp.EXTRA_ID), arguments.getString(DeleteFileBottomSheetFragment.EXTRA_PATH), body),
                response -> sendToView(DeleteFileMvp.View::onDeleted));
    }
}
