package app.task;

import android.database.Cursor;
import android.os.AsyncTask;

import b.t.f;

import app.translate.data.Translation;
import app.translate.data.TranslationDao2;

import com.renvenia.languagetranslator.fragments.TranslationListFragment;
import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads every Translation row in the background; onPostExecute passes the list to setupList on the
 * main thread.
 */
public class LoadTranslationsTask extends AsyncTask<Void, Void, List<Translation>> {


    public final TranslationListFragment fragment;


    public LoadTranslationsTask(TranslationListFragment translationListFragment) {
        this.fragment = translationListFragment;
    }


    @Override
    public List<Translation> doInBackground(Void... p1) {

        TranslationDao2 dao = (TranslationDao2) TranslationDatabase
                .getInstance(this.fragment.l()).translationDao();

        // Take a query object from the shared pool, or create a new one
        f query = null;
        // f.j is shared, so lookup and removal happen under its lock and two callers cannot take
        // the same object.
        synchronized (f.j) {
            // Takes the entry with the lowest key at or above 0, or null when the pool is empty.
            Map.Entry<Integer, f> entry = f.j.ceilingEntry(0);
            if (entry != null) {
                f.j.remove(entry.getKey());
                query = entry.getValue();
                query.b = "SELECT * FROM Translation";
                query.i = 0;
            }
        }
        // Both paths set the same SQL and i, so a reused object keeps nothing from an earlier
        // query.
        if (query == null) {
            query = new f(0);
            query.b = "SELECT * FROM Translation";
            query.i = 0;
        }

        b.t.d_2 database = dao.database;
        database.a();
        Cursor cursor = ((b.v.a.f.a_2) ((b.v.a.f.b_2) database.c_4).a()).b(query);
        List<Translation> translations;
        try {
            // A missing column throws IllegalArgumentException; the finally block still closes the
            // cursor.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int descriptionIndex = cursor.getColumnIndexOrThrow("translationDescription");
            int sourceStringIndex = cursor.getColumnIndexOrThrow("translationSourceString");
            int sourceCountryIndex = cursor.getColumnIndexOrThrow("translationSourceCountry");
            int destCountryIndex = cursor.getColumnIndexOrThrow("translationDestCountry");
            int destCountryCodeIndex = cursor.getColumnIndexOrThrow("translationDestCountryCode");
            int sourceCountryCodeIndex = cursor.getColumnIndexOrThrow("translationSourceCountryCode");
            // An empty table yields an empty list, never null.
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
            cursor.close();
            // Runs after the cursor closes, even when reading throws.
            query.c();
        }
        return translations;

    }


    @Override
    public void onPostExecute(List<Translation> p1) {
        super.onPostExecute(p1);
        TranslationListFragment.setupList(this.fragment, p1);
    }

}
