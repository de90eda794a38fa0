/*
 * Saves one Translation in the background. doInBackground wraps it in a one-element array and
 * passes that to the DAO's insertionAdapter inside a database transaction. Only params[0] is
 * saved, and onPostExecute adds nothing to the superclass.
 */
package app.task;

import android.os.AsyncTask;

import app.translate.data.Translation;
import app.translate.data.TranslationDao;
import app.translate.data.TranslationDao_Impl;

import com.renvenia.languagetranslator.fragments.HomeFragment;
import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase;

public class SaveTranslationTask extends AsyncTask<Translation, Void, String> {


    public final HomeFragment fragment;


    public SaveTranslationTask(HomeFragment translateFragment) {

        this.fragment = translateFragment;
    }


    @Override
    public String doInBackground(Translation... params) {

        Translation translation = params[0];
        TranslationDao dao = TranslationDatabase
                .getInstance(fragment.getContext()).translationDao();
        // insert takes an array, so the single translation is wrapped in one of length 1.
        Translation[] translations = new Translation[1];
        translations[0] = translation;
        TranslationDao_Impl daoImpl = (TranslationDao_Impl) dao;
        // Insert the translation inside a transaction
        daoImpl.database.beginTransaction();
        try {
            daoImpl.insertionAdapter.insert(translations);
            // This marks the insert to be kept; if insert throws, the mark is skipped and
            // endTransaction rolls the insert back.
            daoImpl.database.setTransactionSuccessful();
        } finally {
            // endTransaction() runs whether or not the insert succeeded; the success mark is set
            // only after every insert finished.
            daoImpl.database.endTransaction();
        }
        return "";
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
    }
}
