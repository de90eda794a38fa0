// Stand-in for the ads SDK's shared settings holder (no registry serves the SDK).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class oa {
    public static oa b;
    public String appId;

    public void b(Context context, String appId) {
        this.appId = appId;
    }
}
