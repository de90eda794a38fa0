package app.splash;

import android.view.View;

import c.c.b.c.a.a.e_2;

import com.renvenia.languagetranslator.activities.SplashActivity;

public class SplashButtonListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashButtonListener(SplashActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // Throws ClassCastException unless updateManager.b holds an e_2.
        e_2 manager = (e_2) activity.updateManager.b;
        manager.a();
    }
}
