/*
 * Shows a fullscreen splash screen while three pieces of setup run. Mobile-ads settings are set up
 * once per process under the settings manager's lock. A shared in-app update manager is configured
 * for a flexible update check. An interstitial starts loading. Two seconds later a main-thread
 * task either shows the interstitial, with MainActivity opened from its close callback, or opens
 * MainActivity at once. The splash finishes itself in both paths, so back from the main screen
 * does not return here.
 */
package com.renvenia.languagetranslator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.RequestConfigurationParcel;
import com.google.android.gms.internal.ads.jk2;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.lk2;
import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.s;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.ads.yh2;

import com.renvenia.languagetranslator.R;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

public class SplashActivity extends AppCompatActivity implements InAppUpdateManager.InAppUpdateHandler {

    public InAppUpdateManager updateManager;
    public InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The same app id string is passed to both setup calls below.
        String appID = getString(R.string.app_id);
        // One process-wide instance, so its lock and initialized flag are shared by every splash
        // launch.
        MobileAdsSettingManager companion = MobileAdsSettingManager.getInstance();
        // initialized is read and set under companion.lock, so later or concurrent calls on the same
        // companion skip this block.
        synchronized (companion.lock) {
            if (!companion.initialized) {
                try {
                    if (oa.b == null) {
                        oa.b = new oa();
                    }
                    oa.b.b(this, appID);
                    companion.b(this);
                    // initialized is set only after the two preceding calls succeed. A
                    // RemoteException thrown before this line leaves it false, so the next
                    // onCreate tries again. One thrown after it leaves the flag true.
                    companion.initialized = true;
                    companion.b.j2(new ta());
                    companion.b.M0();
                    companion.b.s7(appID, new ObjectWrapper(new jk2(companion, this)));
                    // Forwarded only when either field differs from -1; with both at -1
                    // nothing is sent.
                    if (companion.requestConfiguration.tagForChildDirectedTreatment != -1
                            || companion.requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        RequestConfiguration requestConfiguration = companion.requestConfiguration;
                        try {
                            companion.b.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            // A failure here is only logged, and the rest of the setup continues.
                            c.c.b.a.b.j.j.N3("Unable to set request configuration parcel.",
                                    e);
                        }
                    }
                    s.a(this);
                    if (!yh2.j.f.a(s.v2).booleanValue() &&
                            !companion.a().endsWith("0")) {
                        c.c.b.a.b.j.j.m4("Google Mobile Ads SDK initialization functionality unavailable for this " +
                                "session. Ad requests can be made at any time.");
                        companion.f = new lk2(companion);
                    }
                } catch (RemoteException e) {
                    // Both failure paths are logged and swallowed, so the splash still goes on to
                    // ad and update setup.
                    c.c.b.a.b.j.j.T3("MobileAdsSettingManager initialization failed",
                            e);
                }
            }
        }
        //Interstitial Ads
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.intertitial));
        AdRequest adRequest = new AdRequest.Builder().build();

        //Updates
        if (InAppUpdateManager.instance == null) {
            // Created lazily and kept in a static field. On later splashes the existing instance
            // is reused, this activity is not passed to its constructor again, and only the fields
            // set below are refreshed.
            InAppUpdateManager.instance = new InAppUpdateManager(this, 101);
        }
        InAppUpdateManager manager = InAppUpdateManager.instance;
        manager.resumeUpdates = true;
        manager.mode = Constants.UpdateMode.FLEXIBLE;
        manager.snackBarMessage = getString(R.string.toast_app_updated);
        // setupSnackbar runs once after the message and again after the action is set, so the
        // second call sees both values.
        manager.setupSnackbar();
        manager.snackBarAction = getString(R.string.string_restart);
        manager.setupSnackbar();
        // The activity registers itself as the update handler, which it can do because it
        // implements InAppUpdateHandler.
        manager.handler = this;
        updateManager = manager;
        manager.checkForUpdate(true);
        //Splash Handler
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
                // In the ad path, MainActivity opens only from onAdClosed, and this listener is
                // attached right after show() is called.
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                        interstitial.loadAd(new AdRequest.Builder().build());
                    }
                });
            }
        }, 2000);
        // Passed after the delayed task is scheduled; the two seconds are all the time it gets
        // before isLoaded() is checked.
        interstitial.loadAd(adRequest);
    }
}
