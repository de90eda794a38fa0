// Stand-in for the ads SDK's start-up settings manager (no registry serves the SDK): SplashActivity
// runs its set-up once; the remote settings service it binds to is a no-op here.
package c.c.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import c.c.b.a.a.o;

public class kk2 {
    private static kk2 instance;

    public final Object a = new Object();
    public Settings b;
    public boolean c_4;
    public o e = new o();
    public lk2 f;

    public static synchronized kk2 c() {
        if (instance == null) {
            instance = new kk2();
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

        public void s7(String appId, c.c.b.a.c.b_2 listener) throws RemoteException {
        }

        public void a7(dl2 configuration) throws RemoteException {
        }
    }
}
