// Stand-in for the ads SDK's interstitial ad, which no registry serves: it loads no ad. It counts as
// loaded only when a test sets `loaded`; showing it records `shown`, and closing it is the
// listener's a(), which a test calls.
package c.c.b.a.a;

import android.content.Context;

public class j {
    public String adUnitId;
    public e_2 request;
    public boolean loaded;
    public boolean shown;
    public c_2 listener;

    public j(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(e_2 request) {
        this.request = request;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        shown = true;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }
}
