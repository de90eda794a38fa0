package app.translate.data;

/**
 * The Translation table's access object, as TranslationDatabase hands it out; TranslationDao_Impl is the
 * one.
 */
public interface TranslationDao {
}
