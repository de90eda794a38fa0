package app.task;

import android.os.AsyncTask;

import app.translate.data.Translation;
import app.translate.data.TranslationDao;
import app.translate.data.TranslationDao2;

import com.renvenia.languagetranslator.fragments.HomeFragment;
import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase;

/**
 * Inserts one translation in the background and returns an empty string.
 */
public class SaveTranslationTask extends AsyncTask<Translation, Void, String> {


    public final HomeFragment fragment;


    public SaveTranslationTask(HomeFragment translateFragment) {

        this.fragment = translateFragment;
    }


    @Override
    public String doInBackground(Translation... p1) {

        // Only the first argument is used; calling with none throws
        // ArrayIndexOutOfBoundsException.
        Translation translation = p1[0];
        TranslationDao dao = TranslationDatabase
                .getInstance(fragment.l()).translationDao();
        Translation[] translations = new Translation[1];
        int i = 0;
        translations[0] = translation;
        TranslationDao2 daoImpl = (TranslationDao2) dao;
        // Insert the translation inside a transaction
        daoImpl.database.b();
        try {
            b.t.b_2 insertionAdapter = daoImpl.insertionAdapter;
            b.v.a.f.e_2 statement = insertionAdapter.a();
            // Runs once, because the array holds a single element.
            while (i < 1) {
                try {
                    insertionAdapter.d(statement, translations[i]);
                    statement.c.executeInsert();
                    i++;
                } catch (Throwable e) {
                    // c(statement) runs on failure as well as on success before the error
                    // propagates.
                    insertionAdapter.c(statement);
                    throw e;
                }
            }
            insertionAdapter.c(statement);
            ((b.v.a.f.a_2) ((b.v.a.f.b_2) daoImpl.database.c_4).a()).b.setTransactionSuccessful();
        } finally {
            // d() runs whether or not the insert succeeded; the success mark is set only after
            // every insert finished.
            daoImpl.database.d();
        }
        return "";
    }

    @Override
    public void onPostExecute(String p1) {
        super.onPostExecute(p1);
    }
}
