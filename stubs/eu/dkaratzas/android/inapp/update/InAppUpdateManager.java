// Stand-in for the in-app update helper (no registry serves it). It keeps the settings SplashActivity
// gives it; checking for an update listens to the store's update manager, and a flexible update
// reported downloaded there shows its snackbar, whose restart action is SplashButtonListener.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.renvenia.languagetranslator.activities.SplashActivity;

import app.splash.SplashButtonListener;

public class InAppUpdateManager {
    public static InAppUpdateManager instance;

    public final Activity activity;
    public final Object appUpdateManager = new AppUpdateManager();
    public boolean resumeUpdates;
    public Constants.UpdateMode mode;
    public String snackBarMessage;
    public String snackBarAction;
    public InAppUpdateHandler handler;
    public Snackbar snackbar;

    /**
     * requestCode is dropped; the library uses it to start the store's update flow.
     */
    public InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
    }

    public void setupSnackbar() {
        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), snackBarMessage,
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(snackBarAction, new SplashButtonListener((SplashActivity) activity));
    }

    /**
     * Queries nothing and ignores startUpdate; the library asks the store for an update and may
     * start it.
     */
    public void checkForUpdate(boolean startUpdate) {
        ((AppUpdateManager) appUpdateManager).listener = () -> {
            if (mode == Constants.UpdateMode.FLEXIBLE) {
                snackbar.show();
            }
        };
    }

    public interface InAppUpdateHandler {
    }
}
