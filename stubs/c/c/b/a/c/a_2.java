// Stand-in for the ads SDK's object-wrapper interface (no registry serves the SDK): a_3.U1 gives the
// interface for a binder, the local one when the binder holds it, else one that wraps the binder.
package c.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "c.c.b.a.c.a_2";

    final class a_3 {
        public static a_2 U1(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a_2 ? (a_2) local : () -> binder;
        }
    }
}
