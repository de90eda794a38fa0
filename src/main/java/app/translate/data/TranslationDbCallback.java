package app.translate.data;

import b.t.e_2;

import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase_Impl;

/**
 * Creates the schema for the given version when the database is first built.
 */
public class TranslationDbCallback extends e_2.a_2 {
    public final TranslationDatabase_Impl database;

    public TranslationDbCallback(TranslationDatabase_Impl database, int version) {
        super(version);
        this.database =database;
    }



    /**
     * IF NOT EXISTS avoids errors on tables that already exist. Row 42 is written with INSERT OR
     * REPLACE, so rerunning this overwrites the row instead of duplicating it.
     */
    @Override
    public void a(b.v.a.b_2 _db) {
        // create the Translation table and Room's master table with the identity hash

        ((b.v.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `Translation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `translationDescription` TEXT, `translationSourceString` TEXT, `translationSourceCountry` TEXT, `translationDestCountry` TEXT, `translationDestCountryCode` TEXT, `translationSourceCountryCode` TEXT)");
        ((b.v.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b.v.a.f.a_2) _db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bed3151bca7b22ed6cb612850d5755ea\")");

    }





}
