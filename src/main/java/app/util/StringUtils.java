/*
 * Static helpers that build strings through concatenation or StringBuilder appends, plus a few
 * others: a linear scale-and-offset in float and in int, reading a binder interface from a Parcel,
 * and a map put preceded by two j.D1 calls. The methods share no state and do not call one
 * another.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.c.b.a.b.j.j;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.x02;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    /**
     * Subtracts id, scales by progress, then adds model; for example, value 5, id 2, progress 3
     * and model 1 give (5-2)*3+1 = 10.
     */
    public static float scaleAndOffset(float value, float id, float progress, float model) {
        return ((value - id) * progress) + model;
    }

    /**
     * Appends the view, its adapter, layout manager and context to sb and returns all of sb's
     * text, so anything already in sb comes first.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager()
                + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String content) {
        sb.append(parser.getPositionDescription());
        sb.append(content);
        return sb.toString();
    }

    /**
     * length only sets the builder's starting capacity; the result holds all four strings in order
     * even when they are longer.
     */
    public static StringBuilder newBuilderWithFour(int length, String p0, String p1, String p2, String p3) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(p0);
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        return sb;
    }

    public static StringBuilder newBuilderWith(String p0) {
        StringBuilder sb = new StringBuilder();
        sb.append(p0);
        return sb;
    }

    /**
     * Passes message and throwable to j.N3 and returns a new RemoteException with no message or
     * cause; the caller has to throw it.
     */
    public static RemoteException createRemoteException(String message, Throwable throwable) {
        j.N3(message, throwable);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after the read, so the caller must not use it again.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper inner = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return inner;
    }

    public static String buildStringWithInt(int initial, String label, int value) {
        StringBuilder sb = new StringBuilder(initial);
        sb.append(label);
        sb.append(value);
        return sb.toString();
    }

    public static String buildStringWithInts(int initial, String label1, int value1, String label2, int value2) {
        StringBuilder sb = new StringBuilder(initial);
        sb.append(label1);
        sb.append(value1);
        sb.append(label2);
        sb.append(value2);
        return sb.toString();
    }

    public static String buildStringTwo(int length, String p0, String p1) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(p0);
        sb.append(p1);
        return sb.toString();
    }

    public static int lengthPlus(String base, int offset) {
        // String.valueOf turns a null base into the four-character text "null"; for example, null
        // with offset 2 gives 6.
        return String.valueOf(base).length() + offset;
    }

    public static int scaleDivideOffset(int value, int mult, int div, int offset) {
        // Integer division truncates toward zero before the offset is added; for example, 7, 3, 2
        // and 1 give 21/2 = 10, plus 1 = 11. value*mult can overflow int.
        return (value * mult) / div + offset;
    }

    public static void putValidated(String a, String b, x02 c, String d, LinkedHashMap map, String key, x02 value) {
        j.D1(a, b);
        j.D1(c, d);
        // The map is raw, so any key and value go in, and put replaces an earlier value stored
        // under the same key.
        map.put(key, value);
    }

    public static void logFragment(StringBuilder sb, Fragment fragment, String tag) {
        sb.append(fragment);
        // The fragment's text is appended to sb before the debug log under tag, so sb still holds
        // it afterwards.
        Log.d(tag, sb.toString());
    }

    public static String buildStringThree(int length, String p0,String p1,String p2) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(p0);
        sb.append(p1);
        sb.append(p2);
        return sb.toString();
    }


}
