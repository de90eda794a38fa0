// Stand-in for the ads SDK's adapter-status listener (no registry serves the SDK).
package com.google.android.gms.internal.ads;

public class ta {
}
