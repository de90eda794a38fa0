// Stand-in for the store's app update manager (no registry serves it): no update is available unless
// a test's own call reports a downloaded one with downloaded(); completeUpdate() records that the
// update is completed.
package com.google.android.play.core.appupdate;

public class AppUpdateManager {
    public Runnable listener;
    public boolean completed;

    /**
     * Only sets the flag; Play Core's completeUpdate returns a Task and installs the downloaded
     * update.
     */
    public void completeUpdate() {
        completed = true;
    }

    public void downloaded() {
        if (listener != null) {
            listener.run();
        }
    }
}
