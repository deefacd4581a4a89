package com.meldetor.provider.gson;

import android.content.Context;

import com.meldetor.R;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the bundled changelog raw resource into a string off the caller's thread, once subscribed.
 */
public class ToGsonProvider {

    public static Observable<String> getChangelog(Context context) {
        return Observable.fromCallable(() -> {
            try (InputStream inputStream = context.getResources().openRawResource(R.raw.changelog)) {
                try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                    // The buffer is sized from available() and filled by a single read.
                    byte[] buffer = new byte[inputStream.available()];
                    //noinspection ResultOfMethodCallIgnored
                    inputStream.read(buffer);
                    outputStream.write(buffer);
                    return outputStream.toString();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reached only after an IOException from the inner block was caught and printed.
            return null;
        });
    }
}
