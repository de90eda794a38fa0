/*
 * Plain holder filled once per row by LanguageFragment; flag is 0 when no drawable matches the
 * stored name.
 */
package app.translate.ui;

/**
 * Holds a language's name, its code and its flag's drawable id, all set once in the constructor.
 */
public class Language {
    public String name;
    public String code;
    public int flag;
    public Language(String name,String code, int flag)
    {
        this.name=name;
        this.code=code;
        this.flag=flag;


    }
}
