/*
 * Room maps each public field to a column of the Translation table. TranslationDao_Impl binds the
 * fields in declaration order, and the constructor takes them in that same order.
 */
package app.translate.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved translation: a row of the Translation table. The constructor takes the columns in table
 * order; an id of 0 lets the table assign the key.
 */
@Entity
public class Translation {
    /**
     * A nonzero id is written as given, so an entity built with an id already in the table makes
     * the insert abort.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String translationDescription;
    public String translationSourceString;
    public String translationSourceCountry;
    public String translationDestCountry;
    /**
     * Declared before the source code field, so the dest code is column six and the source code is
     * column seven.
     */
    public String translationDestCountryCode;
    public String translationSourceCountryCode;

    public Translation(int id, String translationDescription, String translationSourceString,
                       String translationSourceCountry, String translationDestCountry,
                       String translationDestCountryCode, String translationSourceCountryCode) {
        this.id = id;
        this.translationDescription = translationDescription;
        this.translationSourceString = translationSourceString;
        this.translationSourceCountry = translationSourceCountry;
        this.translationDestCountry = translationDestCountry;
        this.translationDestCountryCode = translationDestCountryCode;
        this.translationSourceCountryCode = translationSourceCountryCode;
    }
}
