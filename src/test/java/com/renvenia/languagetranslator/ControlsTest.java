/*
 * Drives each control on the translator home screen in one Robolectric run and checks what each
 * click leaves behind: language swaps, copying, sharing, the translation dialog, voice input and
 * clearing. Outgoing intents are read back with the activity shadow's getNextStartedActivity, and
 * voice replies are fed in through receiveResult on that same intent. The steps share one activity
 * and run in order, so each check starts from the texts and languages the previous steps left.
 */
package com.renvenia.languagetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;


import app.translate.ui.TranslationDialog;

import com.renvenia.languagetranslator.activities.MainActivity;
import com.renvenia.languagetranslator.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    MainActivity main;
    HomeFragment home;

    /**
     * Joins all six language values and both texts into one line, so one assert catches a swap
     * that misses any of them; English/en to German/de with good day and gut tag gives English/en
     * English > German/de German: good day = gut tag.
     */
    String state() {
        return home.sourceLang + "/" + home.sourceLangCode + " " + home.sourceLangField.getText() + " > "
                + home.destLang + "/" + home.destLangCode + " " + home.destLangField.getText() + ": "
                + home.inputText.getText() + " = " + home.outputText.getText();
    }

    /**
     * Returns the first item of the primary clip; until something is copied, getPrimaryClip is
     * null and this throws.
     */
    String clipboard() {
        return ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    @Test
    public void translatorScreenControls() {
        main = AppHost.start();
        home = (HomeFragment) AppHost.shown(main);
        // The banner stub only records the request in loadAd, so a non-null value proves the
        // fragment asked for an ad.
        assertNotNull("the banner is asked to load", home.adView.request);
        AppHost.languages("English", "en", "German", "de");
        home.inputText.setText("good day");
        home.outputText.setText("gut tag");

        // A swap trades the names, codes and field labels and also moves the output into the
        // input, so two swaps restore the start.
        home.swapButton.performClick();
        assertEquals("German/de German > English/en English: gut tag = good day", state());
        home.swapButton.performClick();
        assertEquals("English/en English > German/de German: good day = gut tag", state());

        home.copyInputButton.performClick();
        assertEquals("good day", clipboard());
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
        home.copyOutputButton.performClick();
        assertEquals("gut tag", clipboard());

        home.shareButton.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("gut tag", share.getStringExtra(Intent.EXTRA_TEXT));

        home.showButton.performClick();
        TranslationDialog dialog = (TranslationDialog) ShadowDialog.getLatestDialog();
        assertEquals("gut tag", dialog.textView.getText().toString());
        dialog.dismiss();

        // The trailing space matters: only the first recognizer result is appended, so good plus
        // morning becomes good morning, and mourning is ignored.
        home.inputText.setText("good ");
        home.voiceButton.performClick();
        Intent voice = shadowOf(main).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.getAction());
        assertEquals("en", voice.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("Say something", voice.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        // A cancelled reply carrying no data must leave the text as it was.
        shadowOf(main).receiveResult(voice, Activity.RESULT_CANCELED, null);
        assertEquals("good ", home.inputText.getText().toString());
        home.voiceButton.performClick();
        voice = shadowOf(main).getNextStartedActivity();
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("morning", "mourning")));
        shadowOf(main).receiveResult(voice, Activity.RESULT_OK, result);
        assertEquals("good morning", home.inputText.getText().toString());

        // With no recognizer on the device.
        shadowOf(main.getApplication()).checkActivities(true);
        home.voiceButton.performClick();
        assertEquals("Speech input is not supported on this device", ShadowToast.getTextOfLatestToast());

        home.clearButton.performClick();
        assertEquals("", home.inputText.getText().toString() + home.outputText.getText());
    }
}
