// Stand-in for the ads SDK's flag registry (no registry serves the SDK): v2 is the flag that allows
// the start-up, read through yh2.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class s {
    public static final String v2 = "gads:init:enabled";

    public static void a(Context context) {
    }
}
