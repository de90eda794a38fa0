/*
 * Covers the back button on the main screen and what the splash screen does with an interstitial
 * and with a downloaded update. The ad and update stubs expose public fields, so a test can mark
 * an ad loaded, see that it was shown, close it through its listener and report a finished
 * download. Dialogs are read through ShadowDialog's latest dialog, and posted work runs only when
 * the main looper is idled.
 */
package com.renvenia.languagetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renvenia.languagetranslator.activities.MainActivity;
import com.renvenia.languagetranslator.activities.SplashActivity;
import com.renvenia.languagetranslator.fragments.HomeFragment;
import com.renvenia.languagetranslator.fragments.TranslationListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import com.google.android.play.core.appupdate.AppUpdateManager;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

@RunWith(RobolectricTestRunner.class)
public class SplashMainTest {

    /**
     * Asserts that the newest dialog is the close question and is showing, then returns it so the
     * caller can press one of its buttons.
     */
    AlertDialog closeDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to close the app?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void backOnHomeAsksBeforeClosing() throws Exception {
        MainActivity main = AppHost.start();
        main.onBackPressed();
        AlertDialog dialog = closeDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the work the click posted, so the dismissal has happened before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // Elsewhere back just goes back.
        ShadowDialog.reset();
        ((HomeFragment) AppHost.shown(main)).historyButton.performClick();
        AppHost.waitFor(() -> AppHost.shown(main) instanceof TranslationListFragment);
        main.onBackPressed();
        AppHost.waitFor(() -> AppHost.shown(main) instanceof HomeFragment);
        assertNull(ShadowDialog.getLatestDialog());

        // A loaded interstitial shows first; closing it shows the close dialog.
        main.interstitial.loaded = true;
        main.onBackPressed();
        assertTrue(main.interstitial.shown);
        assertNull(ShadowDialog.getLatestDialog());
        main.interstitial.listener.onAdClosed();
        closeDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void splashShowsLoadedInterstitialThenStartsMain() {
        SplashActivity splash = AppHost.launch();
        splash.interstitial.loaded = true;
        // Two seconds covers the splash delay, so by now the splash has shown the ad; main starts
        // only once the ad is closed.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(splash.interstitial.shown);
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.interstitial.listener.onAdClosed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void downloadedUpdateRestartsFromTheSnackbar() {
        SplashActivity splash = AppHost.launch();
        InAppUpdateManager manager = splash.updateManager;
        // The field is declared as Object, so it is cast to the store stub to drive it.
        AppUpdateManager store = (AppUpdateManager) manager.appUpdateManager;
        // Runs the listener that checkForUpdate installed; in flexible mode it shows the snackbar
        // built from the splash's message and action.
        store.downloaded();
        assertTrue(manager.snackbar.isShown());
        TextView message = manager.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        TextView restart = manager.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("An update has just been downloaded.", message.getText().toString());
        assertEquals("Restart", restart.getText().toString());
        assertFalse(store.completed);
        // The snackbar action is SplashButtonListener, which must complete the update.
        restart.performClick();
        assertTrue(store.completed);
    }
}
