package app.task;

import android.os.AsyncTask;

import b.t.g;

import app.translate.data.Translation;
import app.translate.data.TranslationDao;
import app.translate.data.TranslationDao2;

import com.renvenia.languagetranslator.fragments.TranslationListFragment;
import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase;

public class DeleteTranslationTask extends AsyncTask<Translation, Void, String> {

    public final TranslationListFragment fragment;


    public DeleteTranslationTask(TranslationListFragment translationListFragment) {
        this.fragment = translationListFragment;
    }


    @Override
    public String doInBackground(Translation... p1) {



        // Only the first argument is used; calling with none throws
        // ArrayIndexOutOfBoundsException.
        Translation translation = p1[0];
        TranslationDao dao = TranslationDatabase
                .getInstance(fragment.l()).translationDao();
        // The trimmed destText is bound as parameter 1; a null destText throws
        // NullPointerException here.
        String sourceString = translation.destText.trim();
        TranslationDao2 daoImpl = (TranslationDao2) dao;
        b.v.a.f.e_2 statement = daoImpl.deleteStatement.a();
        // The statement is taken before the transaction starts.
        daoImpl.database.b();
        try {
            if (sourceString == null) {
                statement.b.bindNull(1);
            } else {
                statement.b.bindString(1, sourceString);
            }
            statement.c.executeUpdateDelete();
            ((b.v.a.f.a_2) ((b.v.a.f.b_2) daoImpl.database.c_4).a()).b.setTransactionSuccessful();
        } catch (Throwable e) {
            daoImpl.database.d();
            daoImpl.deleteStatement.c(statement);
            throw e;
        }
        daoImpl.database.d();
        // Hand the shared statement back
        g deleteStatement = daoImpl.deleteStatement;
        // Only the shared statement held in deleteStatement.c has its flag a cleared.
        if (statement == deleteStatement.c) {
            deleteStatement.a.set(false);
        }
        return "";
    }


    @Override
    public void onPostExecute(String p1) {
        super.onPostExecute(p1);
    }


}
