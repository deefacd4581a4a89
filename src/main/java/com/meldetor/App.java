package com.meldetor;

import android.app.Application;

import com.meldetor.data.dao.model.Models;

import io.requery.Persistable;
import io.requery.android.sqlite.DatabaseSource;
import io.requery.sql.EntityDataStore;
import io.requery.sql.TableCreationMode;

/**
 * The application: opens the entity store that every cached model is read from and written to.
 */
public class App extends Application {
    private static App instance;
    private EntityDataStore<Persistable> dataStore;

    @Override public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public EntityDataStore<Persistable> getDataStore() {
        if (dataStore == null) {
            DatabaseSource source = new DatabaseSource(this, Models.DEFAULT, 1);
            source.setTableCreationMode(TableCreationMode.CREATE_NOT_EXISTS);
            dataStore = new EntityDataStore<>(source.getConfiguration());
        }
        return dataStore;
    }
}
