// Stand-in for the ads SDK's ad listener (no registry serves the SDK): onAdClosed() is the ad being closed.
package com.google.android.gms.ads;

/**
 * The SDK's AdListener is an abstract class with more callbacks; this one has only onAdClosed.
 */
public interface AdListener {
    void onAdClosed();
}
