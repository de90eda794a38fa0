package com.renvenia.languagetranslator.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.navigation.NavController;

import b.b.k.h;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.j;
import c.c.b.b.v.b_2;

import app.translate.ui.TranslationHolder;

import com.renvenia.languagetranslator.R;

/**
 * Hosts the navigation graph; on the home destination the back key asks before closing the app
 * instead of leaving straight away.
 */
public class MainActivity extends h implements NavController.OnDestinationChangedListener, TranslationHolder {
    /**
     * Static so fragments navigate through MainActivity.navController; it holds the controller set
     * by the latest onCreate.
     */
    public static NavController navController;
    public j interstitial;
    public boolean isHomeDestination = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature (Window.FEATURE_NO_TITLE);
        getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView (R.layout.fragment_home);
        NavController nav  = a.a.a.a.a_2.C(b.i.d.a_2.j(this, R.id.my_nav_host_fragment));
        if (nav == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.my_nav_host_fragment);
        }
        navController = nav;
        // Applies the entry already on the back stack so isHomeDestination is right before any
        // later destination change arrives.
        if (!navController.h.isEmpty()) {
            b.r.e_2 current = navController.h.peekLast();
            onDestinationChanged(navController, current.b_4, current.c_4);
        }
        navController.l.add(this);

        //Interstitial Ads
        interstitial = new j(this);
        interstitial.d(getString(R.string.intertitial));
        e_2 interstitialAdRequest = new e_2.a_2().a();
        interstitial.b(interstitialAdRequest);
    }

    @Override
    public void onDestinationChanged(NavController controller, b.r.j destination, Bundle arguments) {
        // Only a destination whose trimmed f text equals "fragment_first" counts as home; renaming
        // it in the graph makes back behave normally there.
        isHomeDestination = destination.f.toString().trim().equals("fragment_first");
    }

    @Override
    public void onBackPressed() {
        if (isHomeDestination) {
            if (interstitial.a()) {
                interstitial.f();
            } else {
                showCloseDialog();
            }
            // The callback shows the close dialog and hands interstitial a new request built the
            // same way as in onCreate.
            interstitial.c(new c_2() {
                @Override
                public void a() {
                    showCloseDialog();
                    interstitial.b(new e_2.a_2().a());
                }
            });
        } else {
            // Every other destination keeps the default back behaviour.
            super.onBackPressed();
        }
    }

    public final void showCloseDialog() {
        b_2 closeAppBuilder = new b_2(this);
        closeAppBuilder.a.f = closeAppBuilder.a.a.getText(R.string.close_title);
        closeAppBuilder.a.h = closeAppBuilder.a.a.getText(R.string.close_que);
        closeAppBuilder.a.c = R.mipmap.ic_launcher;
        String yes = getString(R.string.yes);
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {
                d.dismiss();
                // Ends this activity; SplashActivity has already finished itself, so the app
                // closes.
                finish();
            }
        };
        closeAppBuilder.a.i = yes;
        closeAppBuilder.a.j = yesListener;
        String no = getString(R.string.string_no);
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {
                d.dismiss();
            }
        };
        closeAppBuilder.a.k = no;
        closeAppBuilder.a.l = noListener;
        closeAppBuilder.a();
        closeAppBuilder.a().show();
    }
}
