/*
 * A single Robolectric test pins down, by example, what StringUtils helpers return. It covers
 * arithmetic, string building, labels for a RecyclerView and an XML parser, an exception that logs
 * its cause, reading a binder and a validated map put. Robolectric supplies the Android classes
 * these calls need.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;
import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.LinkedHashMap;

import com.google.android.gms.internal.ads.x02;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test
    public void helpersComputeWhatTheirCommentsSay() throws Exception {
        assertEquals(10f, StringUtils.scaleAndOffset(5, 2, 3, 1), 0f);
        assertEquals(11, StringUtils.scaleDivideOffset(7, 3, 2, 1));
        // A third argument of 0 must throw ArithmeticException, as int division by zero does.
        assertThrows(ArithmeticException.class, () -> StringUtils.scaleDivideOffset(7, 3, 0, 1));
        // A null string counts as four characters, the length of its text form; with a real string
        // the sum is 3 + 2 = 5.
        assertEquals(4, StringUtils.lengthPlus(null, 0));
        assertEquals(5, StringUtils.lengthPlus("abc", 2));
        assertEquals("a null b", StringUtils.concatWithFragment("a ", null, " b"));
        assertEquals("x1y22", StringUtils.buildStringWithInts(0, "x", 1, "y", 22));
        // A negative first argument must throw NegativeArraySizeException, the same exception new
        // StringBuilder(-1) throws, while a first argument of 1 still yields abcd.
        assertThrows(NegativeArraySizeException.class, () -> StringUtils.newBuilderWithFour(-1, "", "", "", ""));
        assertEquals("abcd", StringUtils.newBuilderWithFour(1, "a", "b", "c", "d").toString());

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        StringBuilder sb = new StringBuilder("label:");
        String label = StringUtils.appendExceptionLabel(list, sb);
        assertEquals("label: " + list + ", adapter:null, layout:null, context:" + list.getContext(), label);
        // The label is appended to sb itself, not only returned.
        assertEquals(label, sb.toString());

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        parser.next();
        assertEquals(parser.getPositionDescription() + "!", StringUtils.appendPositionDescription(parser, new StringBuilder(), "!"));

        Throwable cause = new IllegalStateException("cause");
        assertNull(StringUtils.createRemoteException("failed", cause).getMessage());
        // The cause must be the throwable of the last logged entry.
        assertSame(cause, ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).throwable);

        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds the parcel so that reading starts at the written binder.
        parcel.setDataPosition(0);
        assertSame(binder, StringUtils.readBinderInterface(parcel).asBinder());

        LinkedHashMap<String, x02> map = new LinkedHashMap<>();
        x02 value = new x02();
        StringUtils.putValidated("a", "b", value, "d", map, "key", value);
        assertSame(value, map.get("key"));
        // A null third argument must throw NullPointerException before the put happens, which
        // leaves only the first entry, as the size check below confirms.
        assertThrows(NullPointerException.class,
                () -> StringUtils.putValidated("a", "b", null, "c is null", map, "other", value));
        assertEquals(1, map.size());
    }
}
