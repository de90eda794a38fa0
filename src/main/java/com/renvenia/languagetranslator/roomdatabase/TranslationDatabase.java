/*
 * Builds the Room database named translation_database on the first request and returns that same
 * instance afterwards. It uses the application context, so the instance does not hold the context
 * that was passed in.
 */
package com.renvenia.languagetranslator.roomdatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.translate.data.TranslationDao;

/**
 * The history database. Room's builder makes TranslationDatabase_Impl, written by hand here; one
 * instance is shared.
 */
public abstract class TranslationDatabase extends RoomDatabase {
    public static TranslationDatabase instance;

    /**
     * synchronized, so concurrent first calls build only one database.
     */
    public static synchronized TranslationDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), TranslationDatabase.class,
                    "translation_database").build();
        }
        return instance;
    }

    public abstract TranslationDao translationDao();
}
