/*
 * Loads every saved translation in the background and hands the list to the translation list
 * screen. doInBackground runs SELECT * FROM Translation on the DAO's database, looks up the seven
 * column indices once, then builds a Translation from each cursor row. onPostExecute passes the
 * result to TranslationListFragment.setupList on the main thread.
 */
package app.task;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.translate.data.Translation;
import app.translate.data.TranslationDao_Impl;

import com.renvenia.languagetranslator.fragments.TranslationListFragment;
import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase;

import java.util.ArrayList;
import java.util.List;

public class LoadTranslationsTask extends AsyncTask<Void, Void, List<Translation>> {


    public final TranslationListFragment fragment;


    public LoadTranslationsTask(TranslationListFragment translationListFragment) {
        this.fragment = translationListFragment;
    }


    @Override
    public List<Translation> doInBackground(Void... params) {

        TranslationDao_Impl dao = (TranslationDao_Impl) TranslationDatabase
                .getInstance(this.fragment.getContext()).translationDao();

        // The query has no placeholders, so it takes zero bind arguments; the pooled query object
        // goes back through release in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Translation", 0);

        RoomDatabase database = dao.database;
        // This fails on the main thread unless the database allows main-thread queries;
        // doInBackground runs on a worker thread, so it passes.
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        List<Translation> translations;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if any of these columns is
            // missing, before any row is read.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int descriptionIndex = cursor.getColumnIndexOrThrow("translationDescription");
            int sourceStringIndex = cursor.getColumnIndexOrThrow("translationSourceString");
            int sourceCountryIndex = cursor.getColumnIndexOrThrow("translationSourceCountry");
            int destCountryIndex = cursor.getColumnIndexOrThrow("translationDestCountry");
            int destCountryCodeIndex = cursor.getColumnIndexOrThrow("translationDestCountryCode");
            int sourceCountryCodeIndex = cursor.getColumnIndexOrThrow("translationSourceCountryCode");
            // The list is sized to the row count so it never regrows; an empty table gives an
            // empty list, not null.
            translations = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String description = cursor.getString(descriptionIndex);
                String sourceString = cursor.getString(sourceStringIndex);
                String sourceCountry = cursor.getString(sourceCountryIndex);
                String destCountry = cursor.getString(destCountryIndex);
                String destCountryCode = cursor.getString(destCountryCodeIndex);
                String sourceCountryCode = cursor.getString(sourceCountryCodeIndex);
                translations.add(new Translation(id, description, sourceString, sourceCountry, destCountry, destCountryCode, sourceCountryCode));
            }
        } finally {
            // Closing the cursor and releasing the query happen even when a column lookup or a row
            // read throws.
            cursor.close();
            query.release();
        }
        return translations;

    }


    @Override
    public void onPostExecute(List<Translation> translations) {
        super.onPostExecute(translations);
        // This runs on the main thread, so setupList may touch views; it receives the fragment
        // given at construction.
        TranslationListFragment.setupList(this.fragment, translations);
    }

}
