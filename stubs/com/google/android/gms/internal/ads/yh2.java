// Stand-in for the ads SDK's flag values (no registry serves the SDK): every flag is on.
package com.google.android.gms.internal.ads;

public class yh2 {
    public static final yh2 j = new yh2();
    public final Flags f = new Flags();

    public static class Flags {
        public Boolean a(String flag) {
            return Boolean.TRUE;
        }
    }
}
