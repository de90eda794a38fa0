package app.task;

import android.content.Context;

import app.translate.ui.SwipeToDeleteCallback;

import com.renvenia.languagetranslator.fragments.TranslationListFragment;

/**
 * Keeps only the fragment reference; context goes to SwipeToDeleteCallback.
 */
public class TranslationListDialog extends SwipeToDeleteCallback {

    public final TranslationListFragment fragment;

    public TranslationListDialog(TranslationListFragment translationListFragment, Context context) {

        super(context);
        this.fragment = translationListFragment;
    }


}
