/*
 * Room's open-helper delegate for a database with a single Translation table. It creates that
 * table plus Room's master table with its identity hash, drops only the Translation table, and
 * passes each open on to the database object given to the constructor. Room's helper calls these
 * methods. The constructor hands the version on to the parent delegate.
 */
package app.translate.data;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase_Impl;

public class TranslationDbCallback extends RoomOpenHelper.Delegate {
    public final TranslationDatabase_Impl database;

    public TranslationDbCallback(TranslationDatabase_Impl database, int version) {
        super(version);
        this.database =database;
    }



    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // create the Translation table and Room's master table with the identity hash

        _db.execSQL("CREATE TABLE IF NOT EXISTS `Translation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `translationDescription` TEXT, `translationSourceString` TEXT, `translationSourceCountry` TEXT, `translationDestCountry` TEXT, `translationDestCountryCode` TEXT, `translationSourceCountryCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bed3151bca7b22ed6cb612850d5755ea\")");

    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the Translation table is dropped, so room_master_table and its hash row stay in
        // place.
        _db.execSQL("DROP TABLE IF EXISTS `Translation`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // Without this forward, the database object is never told that the connection has opened.
        database.onOpened(_db);
    }
}
