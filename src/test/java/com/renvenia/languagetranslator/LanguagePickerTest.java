/*
 * Picks languages from the list opened through either language field on the home screen. The test
 * checks that the chosen names show and that the picker's back control keeps the earlier choice.
 * It then translates and waits for the reply for the picked pair.
 */
package com.renvenia.languagetranslator;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.languagetranslator.activities.MainActivity;
import com.renvenia.languagetranslator.fragments.HomeFragment;
import com.renvenia.languagetranslator.fragments.LanguageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguagePickerTest {
    MainActivity main;

    /**
     * source selects the field to click: true opens the picker for the source language, false for
     * the destination.
     */
    LanguageFragment open(boolean source) throws Exception {
        HomeFragment home = (HomeFragment) AppHost.shown(main);
        (source ? home.sourceLangField : home.destLangField).performClick();
        AppHost.waitFor(() -> AppHost.shown(main) instanceof LanguageFragment);
        return (LanguageFragment) AppHost.shown(main);
    }

    void pick(boolean source, String language) throws Exception {
        LanguageFragment picker = open(source);
        // The picker marks its target in languageType: srcLang for the source field, srcDest for
        // the destination.
        assertEquals(source ? "srcLang" : "srcDest", picker.languageType);
        AppHost.row(picker.requireView().findViewById(R.id.recyclerView), language).performClick();
        AppHost.waitFor(() -> AppHost.shown(main) instanceof HomeFragment);
    }

    @Test
    public void pickedLanguagesShowAndTheirCodesAreSent() throws Exception {
        AppHost.server();
        main = AppHost.start();
        pick(true, "French");
        pick(false, "Italian");
        HomeFragment home = (HomeFragment) AppHost.shown(main);
        assertEquals("French", home.sourceLangField.getText().toString());
        assertEquals("Italian", home.destLangField.getText().toString());

        // The picker's back control returns without a choice.
        RecyclerView list = open(false).requireView().findViewById(R.id.recyclerView);
        AppHost.row(list, "German");
        // The back control is looked up from the root view because it lies outside the list.
        list.getRootView().findViewById(R.id.back).performClick();
        AppHost.waitFor(() -> AppHost.shown(main) instanceof HomeFragment);
        assertEquals("Italian", home.destLangField.getText().toString());

        home.inputText.setText("bonjour mon ami");
        home.translateButton.performClick();
        // Waited for, because the reply arrives some time after the click.
        AppHost.waitFor(() -> home.outputText.getText().toString().equals("ciao mon amico"));
    }
}
