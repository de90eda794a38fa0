// Stand-in for an ads SDK value type that StringUtils.putValidated stores (no registry serves the SDK).
package com.google.android.gms.internal.ads;

public class x02 {
}
