/*
 * Launches the splash screen and checks that it starts the main activity after its delay and
 * finishes itself. The main activity, built from that same intent, must then show the home screen
 * as its home destination.
 */
package com.renvenia.languagetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renvenia.languagetranslator.activities.MainActivity;
import com.renvenia.languagetranslator.activities.SplashActivity;
import com.renvenia.languagetranslator.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartReachesTranslatorScreen() {
        SplashActivity splash = AppHost.launch();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Nothing has started after one second and main has started after two, so the delay lies
        // between one and two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Built from the splash's own intent, so any extras it carries reach main.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(AppHost.shown(main) instanceof HomeFragment);
        assertTrue(main.isHomeDestination);
    }
}
