// Stand-in for the ads SDK's initialization listener (no registry serves the SDK).
package c.c.b.a.e.a;

import android.content.Context;

public class jk2 {
    public jk2(kk2 manager, Context context) {
    }
}
