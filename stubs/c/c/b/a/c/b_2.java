// Stand-in for the ads SDK's object wrapper (no registry serves the SDK).
package c.c.b.a.c;

public class b_2 {
    public final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }
}
