package com.meldetor;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.preference.PreferenceManager;

import com.meldetor.data.dao.model.Models;
import com.meldetor.helper.AppHelper;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.tasks.NotificationCheckJob;

import java.util.ArrayList;
import java.util.List;

import io.requery.android.sqlite.DatabaseSource;
import io.requery.sql.EntityDataStore;
import io.requery.sql.TableCreationMode;
import ralnolia.RalnoliaGenerated;

/**
 * The application: installs the app shortcuts, schedules the background notification check (again
 * when its settings change) and opens the entity store that every cached model is read from and written to.
 */
public class App extends Application implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static App instance;
    private EntityDataStore<Object> dataStore;

    @Override public void onCreate() {
        super.onCreate();
        instance = this;
        AppHelper.updateAppLanguage(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            List<List<ShortcutInfo>> shortcuts = RalnoliaGenerated.createShortcuts(this);
            List<ShortcutInfo> all = new ArrayList<>(shortcuts.get(0));
            all.addAll(shortcuts.get(1));
            getSystemService(ShortcutManager.class).setDynamicShortcuts(all);
        }
        NotificationCheckJob.schedule(this);
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Turning the notifications on or off, or another interval, reschedules (or cancels) the check.
     */
    @Override public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (PrefGetter.NOTIFICATION_ENABLED.equals(key) || PrefGetter.NOTIFICATION_INTERVAL.equals(key)) NotificationCheckJob.schedule(this);
    }

    public static App getInstance() {
        return instance;
    }

    public EntityDataStore<Object> getDataStore() {
        if (dataStore == null) {
            DatabaseSource source = new DatabaseSource(this, Models.DEFAULT, 1);
            source.setTableCreationMode(TableCreationMode.CREATE_NOT_EXISTS);
            dataStore = new EntityDataStore<>(source.getConfiguration());
        }
        return dataStore;
    }
}
