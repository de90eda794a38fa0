// Stand-in for the ads SDK's start-up settings manager (no registry serves the SDK): SplashActivity
// runs its set-up once; the remote settings service it binds to is a no-op here.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public Settings b;
    public boolean initialized;
    public RequestConfiguration requestConfiguration = new RequestConfiguration();
    public lk2 f;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void b(Context context) {
        b = new Settings();
    }

    /** The SDK's version. */
    public String a() {
        return "19.0.0";
    }

    /** The remote settings service: it does nothing here. */
    public static class Settings {
        public void j2(ta listener) throws RemoteException {
        }

        public void M0() throws RemoteException {
        }

        public void s7(String appId, com.google.android.gms.dynamic.ObjectWrapper listener) throws RemoteException {
        }

        public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
        }
    }
}
