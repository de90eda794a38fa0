// Stand-in for the ads SDK's request configuration (no registry serves the SDK); -1 is unset.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
