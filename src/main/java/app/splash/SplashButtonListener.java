/*
 * Click handler for a splash screen button that finishes an in-app update by calling
 * completeUpdate on the activity's update manager.
 */
package app.splash;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.renvenia.languagetranslator.activities.SplashActivity;

public class SplashButtonListener implements View.OnClickListener {

    /**
     * The manager is read from this activity on each click, so the listener always sees its
     * current value.
     */
    public final SplashActivity activity;

    public SplashButtonListener(SplashActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // Throws ClassCastException unless updateManager.appUpdateManager holds an AppUpdateManager.
        AppUpdateManager manager = (AppUpdateManager) activity.updateManager.appUpdateManager;
        manager.completeUpdate();
    }
}
