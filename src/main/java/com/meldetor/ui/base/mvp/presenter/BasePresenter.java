/*
 * makeRestCall subscribes on the io scheduler, delivers each item on the main thread, and hides
 * the view's progress when the call completes. Failures go to onError, which picks a message and
 * tells the view to hide progress and then show the error. Every view update goes through
 * sendToView.
 */
package com.meldetor.ui.base.mvp.presenter;

import com.google.gson.JsonObject;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.ui.base.mvp.BaseMvp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import net.grandcentrix.thirtyinch.TiPresenter;
import retrofit2.HttpException;

/**
 * Runs REST calls off the main thread and hands their results and errors to the view.
 */
public class BasePresenter<V extends BaseMvp.FAView> extends TiPresenter<V> {

    public <T> void makeRestCall(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, this::onError, () -> sendToView(BaseMvp.FAView::hideProgress));
    }

    /**
     * Hands the view the server's own message where it gave one.
     */
    public void onError(Throwable throwable) {
        // Falls back to toString when the throwable has no message, so the view never gets a null
        // message.
        String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
        if (throwable instanceof HttpException) {
            try {
                // A missing body or unparsable JSON throws here, and the message from above is
                // kept. For example, a body of {"message":"Not Found"} makes the error read Not
                // Found.
                JsonObject body = RestProvider.gson.fromJson(((HttpException) throwable).response().errorBody().string(), JsonObject.class);
                if (body != null && body.has("message")) message = body.get("message").getAsString();
            } catch (Exception ignored) {
                // the status line stays the message
            }
        }
        String shown = message;
        sendToView(view -> {
            view.hideProgress();
            view.showErrorMessage(shown);
        });
    }

    public boolean isEnterprise() {
        return PrefGetter.isEnterprise();
    }
}
