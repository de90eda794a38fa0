package app.translate.presenter;

/**
 * The presenter HomeFragment holds; TranslatePresenter is the one.
 */
public interface TranslatePresenterContract {
}
