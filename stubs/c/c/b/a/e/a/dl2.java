// Stand-in for the ads SDK's request configuration parcel (no registry serves the SDK).
package c.c.b.a.e.a;

import c.c.b.a.a.o;

public class dl2 {
    public final o configuration;

    public dl2(o configuration) {
        this.configuration = configuration;
    }
}
