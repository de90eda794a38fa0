package app.translate.data;

import b.t.b_2;
import b.t.d_2;
import b.t.g;
import b.v.a.f.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds Translation entities for inserting and holds a delete-by-description statement.
 */
public final class TranslationDao2 implements TranslationDao {
    public final d_2 __db;

    public final b_2 __insertionAdapterOfTranslation;

    public final g __preparedStmtOfDelete;

    public TranslationDao2(d_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfTranslation = new b_2(__db) {
            @Override
            public String b() {
                // nullif(?, 0) turns an id of 0 into NULL, so the AUTOINCREMENT key assigns a new
                // id. A nonzero id is inserted as given, and under OR ABORT a duplicate id aborts
                // the statement.
                return "INSERT OR ABORT INTO `Translation`(`id`,`translationDescription`,`translationSourceString`,`translationSourceCountry`,`translationDestCountry`,`translationDestCountryCode`,`translationSourceCountryCode`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void d(e_2 stmt,
                          Object entity) {
                Translation value = (Translation) entity;
                // Placeholders are 1-based and follow the column list. The dest code goes to index
                // 6 and the source code to index 7, matching that column order.
                stmt.b.bindLong(1, value.id);
                // Null fields are bound as explicit SQL NULL instead of as strings.
                if (value.translationDescription == null) {
                    stmt.b.bindNull(2);
                } else {
                    stmt.b.bindString(2, value.translationDescription);
                }
                if (value.translationSourceString == null) {
                    stmt.b.bindNull(3);
                } else {
                    stmt.b.bindString(3, value.translationSourceString);
                }
                if (value.translationSourceCountry == null) {
                    stmt.b.bindNull(4);
                } else {
                    stmt.b.bindString(4, value.translationSourceCountry);
                }
                if (value.translationDestCountry == null) {
                    stmt.b.bindNull(5);
                } else {
                    stmt.b.bindString(5, value.translationDestCountry);
                }
                if (value.translationDestCountryCode == null) {
                    stmt.b.bindNull(6);
                } else {
                    stmt.b.bindString(6, value.translationDestCountryCode);
                }
                if (value.translationSourceCountryCode == null) {
                    stmt.b.bindNull(7);
                } else {
                    stmt.b.bindString(7, value.translationSourceCountryCode);
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDelete = new g(__db) {
            @Override
            public String b() {
                // Every row with an equal description is removed, so duplicate texts are deleted
                // together.
                final String _query = "delete from Translation where translationDescription=?";
                return _query;
            }
        };
    }
}
