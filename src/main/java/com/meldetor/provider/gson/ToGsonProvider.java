package com.meldetor.provider.gson;

import android.content.Context;

import com.meldetor.R;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads the bundled changelog raw resource into a string once subscribed; a failed read is the
 * observable's error.
 */
public class ToGsonProvider {

    public static Observable<String> getChangelog(Context context) {
        return Observable.fromCallable(() -> {
            try (InputStream inputStream = context.getResources().openRawResource(R.raw.changelog);
                 ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = inputStream.read(buffer)) != -1) outputStream.write(buffer, 0, read);
                return outputStream.toString("UTF-8");
            }
        });
    }
}
