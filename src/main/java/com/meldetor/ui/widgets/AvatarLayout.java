/*
 * Shows a placeholder image, then fetches the picture at a URL on the io scheduler, decodes it
 * there and sets it on the main thread. setUrl also sets the content description and, when a login
 * is given, a click that opens that profile. The view's tag holds the latest URL, so a reused view
 * ignores a picture that arrives from an earlier request.
 */
package com.meldetor.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meldetor.ui.modules.user.UserPagerActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A user's or organisation's picture, loaded from its URL; the placeholder shows until it arrives.
 * With a login, a tap opens that profile.
 */
public class AvatarLayout extends FrameLayout {
    /**
     * One client is shared by every avatar, so connections and threads are pooled across views.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final AppCompatImageView avatar;

    public AvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatar = new AppCompatImageView(context);
        avatar.setImageResource(com.meldetor.R.drawable.ic_avatar_placeholder);
        addView(avatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(@Nullable String url, @Nullable String login, boolean isOrg, boolean isEnterprise) {
        setContentDescription(login);
        setOnClickListener(login == null ? null : view -> getContext().startActivity(UserPagerActivity.createIntent(getContext(), login, isOrg)));
        setClickable(login != null);
        avatar.setImageResource(com.meldetor.R.drawable.ic_avatar_placeholder);
        // The tag records which request is current; the subscriber below ignores a result for any
        // other URL.
        setTag(url);
        if (url == null) return;
        Observable.fromCallable(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                Bitmap bitmap = response.isSuccessful() && response.body() != null
                                ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                // A failed response, a missing body or an undecodable image becomes an error, and
                // the error handler below leaves the placeholder in place.
                if (bitmap == null) throw new IllegalStateException("no image at " + url);
                return bitmap;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> { if (url.equals(getTag())) avatar.setImageBitmap(bitmap); }, throwable -> { /* the placeholder stays */ });
    }
}
