/*
 * Empty interface with no methods, so it places no requirements on implementers.
 */
package app.translate.ui;

public interface TranslationHolder {
}
