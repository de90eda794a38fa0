/*
 * Test helper that drives the app under Robolectric. server starts a single TranslateServer and
 * points the translate.url system property at it. launch clears the shared singletons and creates
 * SplashActivity, and start moves the main looper ahead two seconds and builds the MainActivity
 * the splash asked for. The remaining methods read the shown screens or wait on them.
 */
package com.renvenia.languagetranslator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.languagetranslator.activities.MainActivity;
import com.renvenia.languagetranslator.activities.SplashActivity;
import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import server.TranslateServer;

/** Starts the app as the launcher does and waits for its background work, for the tests and AppRun. */
public class AppHost {
    public static TranslateServer server;

    /** Starts the translate stand-in server (once) and points the app's translate.url setting at it. */
    public static TranslateServer server() throws Exception {
        if (server == null) {
            server = new TranslateServer(0);
        }
        System.setProperty("translate.url", server.url());
        return server;
    }

    /** Launches SplashActivity from the launcher intent, as a fresh process would. */
    public static SplashActivity launch() {
        // Closing and clearing the cached database makes the next getInstance call build a new
        // one.
        if (TranslationDatabase.instance != null) {
            TranslationDatabase.instance.close();
            TranslationDatabase.instance = null;
        }
        InAppUpdateManager.instance = null;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup drives the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /** Lets the splash screen's two seconds pass and opens the MainActivity it starts. */
    public static MainActivity start() {
        SplashActivity splash = launch();
        // Moves the main looper's clock two seconds ahead, so anything posted with a delay of up
        // to two seconds runs now.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Sets the translator screen's languages, as the language picker hands them back. */
    public static void languages(String source, String sourceCode, String dest, String destCode) {
        // Writes the four keys on the current back stack entry; the idle call afterwards runs
        // whatever these writes posted to the main looper.
        SavedStateHandle saved = MainActivity.navController.getCurrentBackStackEntry().getSavedStateHandle();
        saved.set("srcLang", source);
        saved.set("srcLangCode", sourceCode);
        saved.set("destLang", dest);
        saved.set("destLangCode", destCode);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the navigation host shows now. */
    public static Fragment shown(MainActivity main) {
        // The nav host fragment's child manager holds the destinations, and its primary navigation
        // fragment is the one on top.
        return main.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row of a shown list that holds a text view with this text. */
    public static View row(RecyclerView list, String text) throws InterruptedException {
        // A one-slot array, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        waitFor(() -> {
            // Only rows that are currently child views are searched, so a row scrolled out of the
            // list is not found.
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> views = new ArrayList<>();
                // A TextView matches when its text contains the searched text, ignoring case, so
                // searching for abc also finds a row showing xABCx.
                list.getChildAt(i).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
                if (!views.isEmpty()) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Runs the main looper until done holds, while background tasks and requests finish. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Advances the fake clock by 10 ms and runs any main-thread work that is due; the
            // sleep below gives real background threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            // Checked after done, so a condition met on the last pass still returns; if done is
            // never true, the call gives up after about 10 s of wall time.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }
}
