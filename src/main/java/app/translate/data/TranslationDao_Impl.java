/*
 * Prepares two statements on the Room database it is given. One is an insertion adapter that
 * writes all seven Translation columns, filling each placeholder from the entity's fields; the
 * other is a shared delete keyed by description. TranslationDatabase_Impl creates one instance of
 * this class and hands it out, and nothing here runs a statement until a caller uses these fields.
 */
package app.translate.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds Translation entities for inserting and holds a delete-by-description statement.
 */
public final class TranslationDao_Impl implements TranslationDao {
    /**
     * Both statements below run on this database.
     */
    public final RoomDatabase database;

    /**
     * EntityInsertionAdapter compiles the SQL from createQuery once, then calls bind for every
     * entity it inserts and reuses the compiled statement.
     */
    public final EntityInsertionAdapter<Translation> insertionAdapter;

    /**
     * A caller binds the description at index 1, executes, and releases; the compiled statement is
     * reused between those calls.
     */
    public final SharedSQLiteStatement deleteStatement;

    public TranslationDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Translation>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so the AUTOINCREMENT key assigns a new
                // id. A nonzero id is inserted as given, and under OR ABORT a duplicate id aborts
                // the statement.
                return "INSERT OR ABORT INTO `Translation`(`id`,`translationDescription`,`translationSourceString`,`translationSourceCountry`,`translationDestCountry`,`translationDestCountryCode`,`translationSourceCountryCode`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            // Runs once for each inserted entity. The int id widens to a long unchanged, so an id
            // of 0 is bound as 0 and left to nullif.
            @Override
            public void bind(SupportSQLiteStatement stmt,
                          Translation value) {
                // Placeholders are 1-based and follow the column list. The dest code goes to index
                // 6 and the source code to index 7, matching that column order.
                stmt.bindLong(1, value.id);
                // Null fields are bound as explicit SQL NULL instead of as strings.
                if (value.translationDescription == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.translationDescription);
                }
                // Example: a description of hi with every other string null binds index 2 as hi
                // and indexes 3 through 7 as NULL.
                if (value.translationSourceString == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.translationSourceString);
                }
                if (value.translationSourceCountry == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.translationSourceCountry);
                }
                if (value.translationDestCountry == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.translationDestCountry);
                }
                if (value.translationDestCountryCode == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.translationDestCountryCode);
                }
                if (value.translationSourceCountryCode == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.translationSourceCountryCode);
                }
            }
        };
        // The statement is compiled only when it is first acquired, not here in the constructor.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row with an equal description is removed, so duplicate texts are deleted
                // together.
                final String _query = "delete from Translation where translationDescription=?";
                return _query;
            }
        };
    }
}
