/*
 * Click handler for the language picker's back control; each tap pops one entry off the navigation
 * stack held in MainActivity's static navController.
 */
package app.task;

import android.view.View;

import com.renvenia.languagetranslator.activities.MainActivity;
import com.renvenia.languagetranslator.fragments.LanguageFragment;

public class LanguageBackListener implements View.OnClickListener {


    /**
     * The fragment is not stored; a click only calls navController.popBackStack().
     */
    public LanguageBackListener(LanguageFragment languageFragment) {

    }

    @Override
    public void onClick(View view) {
        MainActivity.navController.popBackStack();
    }
}
