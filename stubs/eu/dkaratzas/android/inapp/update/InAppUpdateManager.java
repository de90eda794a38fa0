// Stand-in for the in-app update helper (no registry serves it). It keeps the settings SplashActivity
// gives it; checking for an update listens to the store's update manager b, and a flexible update
// reported downloaded there shows its snackbar, whose restart action is SplashButtonListener.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import com.renvenia.languagetranslator.activities.SplashActivity;

import app.splash.SplashButtonListener;
import c.c.b.c.a.a.e_2;
import d.a.a.a.a.a_2;

public class InAppUpdateManager {
    public static InAppUpdateManager m;

    public final Activity activity;
    public final Object b = new e_2();
    public boolean g;
    public a_2 f;
    public String e;
    public String d;
    public d_2 i;
    public Snackbar snackbar;

    public InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
    }

    /** Sets up the snackbar: message e, action text d. */
    public void l() {
        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), e, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(d, new SplashButtonListener((SplashActivity) activity));
    }

    public void k(boolean checkForUpdate) {
        ((e_2) b).listener = () -> {
            if (f == a_2.FLEXIBLE) {
                snackbar.show();
            }
        };
    }

    public interface d_2 {
    }
}
