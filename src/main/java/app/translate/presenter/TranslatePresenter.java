/*
 * Shows a finished translation in the home fragment and saves it. The text goes into the
 * fragment's output view. A Translation record is then built from the fragment's current input
 * text and language fields and handed to a background save task. The holder must be a
 * HomeFragment, or the cast fails.
 */
package app.translate.presenter;

import com.renvenia.languagetranslator.fragments.HomeFragment;

import app.translate.data.Translation;
import app.translate.home.HomeFragmentHolder;
import app.task.SaveTranslationTask;
import app.translate.task.Translator;

public class TranslatePresenter  implements TranslatePresenterContract,Translator.ResultCallback {

    public HomeFragmentHolder holder;

    public void showTranslation(String output) {

        HomeFragment currentFragment= (HomeFragment) holder;
          currentFragment.outputText.setText(output);
         TranslatePresenterContract presenterContract=currentFragment.presenter;
        String inputText = currentFragment.inputText.getText().toString();
        String sourceLang = currentFragment.sourceLang;
        String destLang = currentFragment.destLang;
        String sourceLangCode = currentFragment.sourceLangCode;
        String destLangCode = currentFragment.destLangCode;
        // The fragment is reached again through its own presenter field, which must be a
        // TranslatePresenter, and output is written there too.
        HomeFragment presenterFragment = (HomeFragment) ((TranslatePresenter)(presenterContract)).holder;

            presenterFragment.outputText.setText(output);
            // The destination code comes before the source code, matching the Translation table's
            // column order; id 0 and trimmed output.
            Translation translation = new Translation(0, output.trim(), inputText, sourceLang
                    , destLang, destLangCode ,sourceLangCode);

            new SaveTranslationTask(presenterFragment).execute(translation);
    }



    public TranslatePresenter(HomeFragmentHolder holder) {
        this.holder = holder;
    }
}
