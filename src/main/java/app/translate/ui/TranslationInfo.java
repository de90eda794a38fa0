package app.translate.ui;

/**
 * Holds a source language, a target language and an int code, all set once in the constructor.
 */
public class TranslationInfo {
    public String sourceLanguage;
    public String targetLanguage;
    public int code;
    public TranslationInfo(String sLang,String tLang, int code)
    {
        this.sourceLanguage=sLang;
        this.targetLanguage=tLang;
        this.code=code;


    }
}
