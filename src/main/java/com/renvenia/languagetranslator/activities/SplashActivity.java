package com.renvenia.languagetranslator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.j;
import c.c.b.a.a.o;
import c.c.b.a.e.a.dl2;
import c.c.b.a.e.a.jk2;
import c.c.b.a.e.a.kk2;
import c.c.b.a.e.a.lk2;
import c.c.b.a.e.a.oa;
import c.c.b.a.e.a.s;
import c.c.b.a.e.a.ta;
import c.c.b.a.e.a.yh2;

import com.renvenia.languagetranslator.R;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

/**
 * Entry screen: runs the shared settings setup once, starts the update check, then after two
 * seconds moves on to MainActivity.
 */
public class SplashActivity extends AppCompatActivity implements InAppUpdateManager.d_2 {

    public InAppUpdateManager updateManager;
    public j interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        String appID = getString(R.string.app_id);
        kk2 companion = kk2.c();
        // The flag c_4 is read and set under companion.a, so later or concurrent calls on the same
        // companion skip this block.
        synchronized (companion.a) {
            if (!companion.c_4) {
                try {
                    if (oa.b == null) {
                        oa.b = new oa();
                    }
                    oa.b.b(this, appID);
                    companion.b(this);
                    // Set before the remote calls below, so if one of them throws RemoteException
                    // the block is not run again.
                    companion.c_4 = true;
                    companion.b.j2(new ta());
                    companion.b.M0();
                    companion.b.s7(appID, new c.c.b.a.c.b_2(new jk2(companion, this)));
                    // Forwards companion.e only when either field differs from -1; with both at -1
                    // nothing is sent.
                    if (companion.e.a != -1 || companion.e.b != -1) {
                        o requestConfiguration = companion.e;
                        try {
                            companion.b.a7(new dl2(requestConfiguration));
                        } catch (RemoteException e2) {
                            c.c.b.a.b.j.j.N3("Unable to set request configuration parcel.",
                                    e2);
                        }
                    }
                    s.a(this);
                    if (!yh2.j.f.a(s.v2).booleanValue() &&
                            !companion.a().endsWith("0")) {
                        c.c.b.a.b.j.j.m4("Google Mobile Ads SDK initialization functionality unavailable for this " +
                                "session. Ad requests can be made at any time.");
                        companion.f = new lk2(companion);
                    }
                } catch (RemoteException e4) {
                    // Any RemoteException from the setup is logged and the splash flow continues.
                    c.c.b.a.b.j.j.T3("MobileAdsSettingManager initialization failed",
                            e4);
                }
            }
        }
        //Interstitial Ads
        interstitial = new j(this);
        interstitial.d(getString(R.string.intertitial));
        e_2 adRequest1 = new e_2.a_2().a();

        //Updates
        if (InAppUpdateManager.m == null) {
            InAppUpdateManager.m = new InAppUpdateManager(this, 101);
        }
        InAppUpdateManager manager = InAppUpdateManager.m;
        manager.g = true;
        manager.f = d.a.a.a.a.a_2.FLEXIBLE;
        manager.e = getString(R.string.toast_app_updated);
        manager.l();
        manager.d = getString(R.string.string_restart);
        manager.l();
        manager.i = this;
        updateManager = manager;
        manager.k(true);
        //Splash Handler
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitial.a()) {
                    interstitial.f();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
                interstitial.c(new c_2() {
                    @Override
                    public void a() {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                        interstitial.b(new e_2.a_2().a());
                    }
                });
            }
        }, 2000);
        // Passed after the delayed task is scheduled; the two seconds are all the time it gets
        // before a() is checked.
        interstitial.b(adRequest1);
    }
}
