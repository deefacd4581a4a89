/*
 * Copies a picked image into app-private storage and records the copy's path as the user's banner.
 * The copy runs inside the observable given to makeRestCall, and the preference is written in its
 * result callback.
 */
package com.meldetor.ui.modules.profile.banner;

import android.net.Uri;

import com.meldetor.App;
import com.meldetor.data.dao.model.Login;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;

public class BannerInfoPresenter extends BasePresenter<BannerInfoMvp$View> {
  /**
   * Stores the chosen image (a content or file address) as the logged-in user's profile header; the
   * view's hideProgress follows once it is stored.
   */
  public void onPostImage(String image) {
    Login login = Login.getUser();
    // Without a logged-in user there is no login name to key the file and preference by, so the
    // call does nothing.
    if (login == null || image == null) return;
    // There is one file per login name, and FileOutputStream truncates it, so each new pick
    // replaces that user's earlier banner.
    File banner = new File(App.getInstance().getFilesDir(), "banner_" + login.getLogin());
    makeRestCall(Observable.fromCallable(() -> {
      try (InputStream in = App.getInstance().getContentResolver().openInputStream(Uri.parse(image));
           OutputStream out = new FileOutputStream(banner)) {
        byte[] buffer = new byte[8192];
        // Copies in 8192-byte chunks until read returns -1; a 20000-byte image takes reads of
        // 8192, 8192 and 3616.
        for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
      }
      // The path is returned, and so saved, only after the try block has closed both streams.
      return banner.getPath();
    }), path -> PrefGetter.setProfileBanner(login.getLogin(), path));
  }
}
