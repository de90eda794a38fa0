package com.renvenia.languagetranslator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renvenia.languagetranslator.activities.MainActivity;
import com.renvenia.languagetranslator.activities.SplashActivity;
import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        TranslationDatabase.instance = null;
        InAppUpdateManager.m = null;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /** Lets the splash screen's two seconds pass and opens the MainActivity it starts. */
    public static MainActivity start() {
        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Runs the main looper until done holds, while background tasks and requests finish. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }
}
