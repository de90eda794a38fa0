/*
 * createOpenHelper plugs a RoomOpenHelper, set to version 1 with TranslationDbCallback, into the
 * configured SQLite helper factory. Once the database is open, onOpened stores it and starts
 * invalidation tracking for the Translation table. translationDao lazily builds a single
 * TranslationDao_Impl that every caller shares.
 */
package com.renvenia.languagetranslator.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.translate.data.TranslationDao;
import app.translate.data.TranslationDao_Impl;
import app.translate.data.TranslationDbCallback;

/**
 * The implementation Room's builder looks up by name: it opens the database through
 * TranslationDbCallback, which creates the schema, and hands out one TranslationDao_Impl.
 */
public final class TranslationDatabase_Impl extends TranslationDatabase {
    /**
     * Given as both the identity hash and the legacy hash, so RoomOpenHelper checks the stored
     * hash against this one value.
     */
    public static final String IDENTITY_HASH = "bed3151bca7b22ed6cb612850d5755ea";

    private TranslationDao_Impl dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new TranslationDbCallback(this, 1),
                IDENTITY_HASH, IDENTITY_HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Invalidation observers can watch only the Translation table.
        return new InvalidationTracker(this, "Translation");
    }

    @Override
    public void clearAllTables() {
        // Removes rows only; the table and its schema stay.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Translation`");
    }

    /** Called by TranslationDbCallback when the database is open. */
    public void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public synchronized TranslationDao translationDao() {
        if (dao == null) {
            dao = new TranslationDao_Impl(this);
        }
        return dao;
    }
}
