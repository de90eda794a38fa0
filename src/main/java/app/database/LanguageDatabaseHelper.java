/*
 * Opens a SQLite database named language.sqlite through SQLiteAssetHelper, which copies the file
 * from the app's assets on first access. openDatabase instead opens the file directly at its
 * database path in read-write mode.
 */
package app.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class LanguageDatabaseHelper extends SQLiteAssetHelper {

    public Context context;
    public SQLiteDatabase database;
    public SharedPreferences preferences;

    public LanguageDatabaseHelper(Context context) {
        // This is version 1 with a null cursor factory; onUpgrade is empty, so raising the number
        // changes no schema.
        super(context, "language.sqlite", null, 1);
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.getInt("index", 0);


    }

    public void openDatabase() {
        String dbPath = context.getDatabasePath("language.sqlite").getPath();
        // Returns early when a connection is already open, so repeated calls reuse it instead of
        // opening another.
        if (database != null && database.isOpen()) {
            return;
        }

        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
