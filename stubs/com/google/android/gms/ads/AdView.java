// Stand-in for the ads SDK's banner view (no registry serves the SDK): an empty view that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request; the SDK's loadAd fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
