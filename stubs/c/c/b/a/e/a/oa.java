// Stand-in for the ads SDK's shared settings holder (no registry serves the SDK).
package c.c.b.a.e.a;

import android.content.Context;

public class oa {
    public static oa b;
    public String appId;

    public void b(Context context, String appId) {
        this.appId = appId;
    }
}
