/*
 * Application subclass that keeps the application context in a static field from onCreate on. It
 * also checks for a connected network and shows a long toast when there is none.
 */
package com.renvenia.languagetranslator.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.renvenia.languagetranslator.R;

/**
 * The application: keeps its context for the classes that have none at hand.
 */
public class App extends Application {
    /**
     * Null until onCreate runs.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * Tells the user when there is no network; the caller goes on either way.
     */
    public static void checkInternetConnection(Activity activity) {
        NetworkInfo network = ((ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the call returns null; an active network that isn't connected
        // gets the same toast.
        if (network == null || !network.isConnected()) {
            Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }
}
