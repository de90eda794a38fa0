/*
 * Tests English to Spanish translation against the local server: the output shown, the rows saved,
 * and the toasts for empty input, an unreachable server, an error status and no network. The
 * endpoint comes from the translate.url system property, which two of the tests point elsewhere.
 */
package com.renvenia.languagetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;


import com.renvenia.languagetranslator.activities.MainActivity;
import com.renvenia.languagetranslator.fragments.HomeFragment;
import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    MainActivity main;
    HomeFragment home;

    @Before
    public void start() throws Exception {
        AppHost.server();
        main = AppHost.start();
        home = (HomeFragment) AppHost.shown(main);
        AppHost.languages("English", "en", "Spanish", "es");
    }

    /**
     * Waits for the progress dialog to close; the click must have created that dialog, so this
     * helper suits only non-empty text.
     */
    void translate(String text) throws Exception {
        home.inputText.setText(text);
        home.translateButton.performClick();
        AppHost.waitFor(() -> !home.progressDialog.isShowing());
    }

    /**
     * Dumps the whole table in id order, with columns joined by a bar and a newline after each
     * row; the first saved translation reads 1|bueno mañana|Good morning|English|Spanish|es|en.
     */
    String rows() {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = TranslationDatabase.getInstance(main).getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM Translation ORDER BY id")) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    rows.append(cursor.getString(i)).append(i + 1 < cursor.getColumnCount() ? "|" : "\n");
                }
            }
        }
        return rows.toString();
    }

    @Test
    public void translationShowsAndIsSaved() throws Exception {
        translate("Good morning");
        assertEquals("bueno mañana", home.outputText.getText().toString());
        translate("hello my friend");
        assertEquals("hola my amigo", home.outputText.getText().toString());
        String expected = "1|bueno mañana|Good morning|English|Spanish|es|en\n"
                + "2|hola my amigo|hello my friend|English|Spanish|es|en\n";
        // Polled rather than read once, so rows saved after the output appears still count.
        AppHost.waitFor(() -> rows().equals(expected));
    }

    @Test
    public void emptyInputShowsToastAndSendsNothing() {
        home.inputText.setText("");
        home.translateButton.performClick();
        assertEquals("Please insert text", ShadowToast.getTextOfLatestToast());
        // A null progress dialog shows that no request was started.
        assertNull(home.progressDialog);
    }

    @Test
    public void stoppedServerShowsConnectionFail() throws Exception {
        // Once this server is stopped, nothing answers at its URL, so the request fails to
        // connect.
        TranslateServer stopped = new TranslateServer(0);
        stopped.stop();
        System.setProperty("translate.url", stopped.url());
        translate("good");
        assertEquals("Connection fail.", ShadowToast.getTextOfLatestToast());
        assertEquals("", home.outputText.getText().toString());
    }

    @Test
    public void replyWithAnErrorStatusShowsConnectionFail() throws Exception {
        // This path answers with an error status, which must give the same toast and save nothing.
        System.setProperty("translate.url", AppHost.server().url() + "/missing");
        translate("good");
        assertEquals("Connection fail.", ShadowToast.getTextOfLatestToast());
        assertEquals("", home.outputText.getText().toString());
        assertEquals("", rows());
    }

    @Test
    public void noNetworkTellsTheUserAndTranslationGoesOn() throws Exception {
        // With no active network the app only warns: the request still goes out and the row is
        // saved.
        Shadows.shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        translate("good");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        AppHost.waitFor(() -> rows().startsWith("1|bueno|good|"));
    }
}
