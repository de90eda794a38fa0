// Stand-in for the ads SDK's initialization listener (no registry serves the SDK).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jk2 {
    public jk2(MobileAdsSettingManager manager, Context context) {
    }
}
