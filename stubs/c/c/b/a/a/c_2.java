// Stand-in for the ads SDK's ad listener (no registry serves the SDK): a() is the ad being closed.
package c.c.b.a.a;

public interface c_2 {
    void a();
}
