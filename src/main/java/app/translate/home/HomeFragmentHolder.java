package app.translate.home;

/**
 * The screen a TranslatePresenter writes into; HomeFragment is the one.
 */
public interface HomeFragmentHolder {
}
