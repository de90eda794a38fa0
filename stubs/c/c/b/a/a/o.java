// Stand-in for the ads SDK's request configuration (no registry serves the SDK); -1 is unset.
package c.c.b.a.a;

public class o {
    public int a = -1;
    public int b = -1;
}
