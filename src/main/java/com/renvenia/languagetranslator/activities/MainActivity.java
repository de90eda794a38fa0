/*
 * Runs the single-activity shell in fullscreen, hosts the navigation graph, and publishes its
 * NavController through a static field that the fragments use for navigation and saved-state
 * lookups. Destination changes keep isHomeDestination current, and onBackPressed reads that flag.
 * On the home screen, back never pops the stack: it shows the interstitial loaded in onCreate if
 * one is ready and then the close dialog, or goes straight to the dialog if no ad is ready.
 */
package com.renvenia.languagetranslator.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.translate.ui.TranslationHolder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renvenia.languagetranslator.R;

public class MainActivity extends AppCompatActivity implements NavController.OnDestinationChangedListener, TranslationHolder {
    /**
     * Static and shared with the fragments. It is assigned in onCreate, so it must be set before
     * any fragment calls it, and each new activity instance overwrites it.
     */
    public static NavController navController;
    public InterstitialAd interstitial;
    /**
     * False until the first destination callback, so back presses before that take the default
     * path.
     */
    public boolean isHomeDestination = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework rejects the
        // request.
        requestWindowFeature (Window.FEATURE_NO_TITLE);
        getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView (R.layout.fragment_home);
        // The nav host is looked up in the inflated layout, so this needs setContentView to have
        // run first.
        navController = Navigation.findNavController(this, R.id.my_nav_host_fragment);
        navController.addOnDestinationChangedListener(this);

        //Interstitial Ads
        interstitial = new InterstitialAd(this);
        // The ad loads once here so it has time to be ready by the first back press on home.
        interstitial.setAdUnitId(getString(R.string.intertitial));
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitial.loadAd(interstitialAdRequest);
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Only a destination whose trimmed label equals "fragment_first" counts as home; renaming
        // it in the graph makes back behave normally there.
        isHomeDestination = destination.getLabel().toString().trim().equals("fragment_first");
    }

    @Override
    public void onBackPressed() {
        // On home, super.onBackPressed is never called; the activity closes only through the
        // dialog's positive button.
        if (isHomeDestination) {
            if (interstitial.isLoaded()) {
                interstitial.show();
            } else {
                showCloseDialog();
            }
            // The listener is attached after show() and replaced on every home back press. When
            // the ad closes, it shows the dialog and starts loading a fresh ad for the next press.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    showCloseDialog();
                    interstitial.loadAd(new AdRequest.Builder().build());
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    public final void showCloseDialog() {
        // A new dialog is built on each call. Yes dismisses it and finishes the activity; no only
        // dismisses it and leaves the user on home.
        MaterialAlertDialogBuilder closeAppBuilder = new MaterialAlertDialogBuilder(this);
        closeAppBuilder.setTitle(R.string.close_title);
        closeAppBuilder.setMessage(R.string.close_que);
        closeAppBuilder.setIcon(R.mipmap.ic_launcher);
        String yes = getString(R.string.yes);
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        };
        closeAppBuilder.setPositiveButton(yes, yesListener);
        String no = getString(R.string.string_no);
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        closeAppBuilder.setNegativeButton(no, noListener);
        closeAppBuilder.create().show();
    }
}
