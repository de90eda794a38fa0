// Stand-in for the ads SDK's "initialization unavailable" status (no registry serves the SDK).
package com.google.android.gms.internal.ads;

public class lk2 {
    public lk2(MobileAdsSettingManager manager) {
    }
}
