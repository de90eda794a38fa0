/*
 * Deletes a saved translation off the main thread. doInBackground runs the DAO's delete statement
 * with the first Translation's trimmed translationDescription bound as its only argument. Because
 * the task works on the DAO's statement and database directly, the transaction must be ended and
 * the statement released on both the failing path and the normal path.
 */
package app.task;

import android.os.AsyncTask;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.translate.data.Translation;
import app.translate.data.TranslationDao;
import app.translate.data.TranslationDao_Impl;

import com.renvenia.languagetranslator.fragments.TranslationListFragment;
import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase;

public class DeleteTranslationTask extends AsyncTask<Translation, Void, String> {

    public final TranslationListFragment fragment;


    public DeleteTranslationTask(TranslationListFragment translationListFragment) {
        this.fragment = translationListFragment;
    }


    @Override
    public String doInBackground(Translation... params) {



        // Only the first argument is used; calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException.
        Translation translation = params[0];
        TranslationDao dao = TranslationDatabase
                .getInstance(fragment.getContext()).translationDao();
        // The trimmed translationDescription is bound as parameter 1; a null one throws
        // NullPointerException here.
        String description = translation.translationDescription.trim();
        TranslationDao_Impl daoImpl = (TranslationDao_Impl) dao;
        // acquire hands out the DAO's shared statement, which has to go back through release on
        // every path; both the catch block and the normal end do this.
        SupportSQLiteStatement statement = daoImpl.deleteStatement.acquire();
        daoImpl.database.beginTransaction();
        try {
            if (description == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, description);
            }
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            daoImpl.database.setTransactionSuccessful();
        } catch (Throwable e) {
            daoImpl.database.endTransaction();
            daoImpl.deleteStatement.release(statement);
            throw e;
        }
        daoImpl.database.endTransaction();
        // Hand the shared statement back
        daoImpl.deleteStatement.release(statement);
        return "";
    }


    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
    }


}
