/*
 * Once AppHost has brought up the main screen, prints the current destination's label, then walks
 * the navigation host's views depth first.
 */
package com.renvenia.languagetranslator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvenia.languagetranslator.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the app's start in its host, Robolectric (see README.md). It starts the translate
 * stand-in server, launches SplashActivity as the launcher does, lets its two seconds pass, opens
 * the MainActivity it starts and prints what the translator screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        System.out.println("translate stand-in server: " + AppHost.server().url());
        MainActivity main = AppHost.start();
        System.out.println("destination: " + MainActivity.navController.getCurrentDestination().getLabel());
        print(main.findViewById(R.id.my_nav_host_fragment));
    }

    /** Prints each shown view that has an id, with its text, hint or description. */
    static void print(View view) {
        // A view that isn't VISIBLE is skipped along with all its children, even children whose
        // own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print nothing but are still descended into.
        if (view.getId() != View.NO_ID) {
            // Any TextView subclass, such as EditText or Button, prints its text and hint; other
            // views print their content description, which reads null when unset.
            String shown = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\" hint: "
                    + ((TextView) view).getHint() : " " + view.getContentDescription();
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " ("
                    + view.getClass().getSimpleName() + ")" + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
