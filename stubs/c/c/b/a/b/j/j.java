// Stand-in for the ads SDK's logging and precondition helper (no registry serves the SDK).
package c.c.b.a.b.j;

import android.util.Log;

public class j {
    private static final String TAG = "Ads";

    public static void N3(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void T3(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void m4(String message) {
        Log.i(TAG, message);
    }

    /** Checks that value is not null; a failed check throws with the given message. */
    public static void D1(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
