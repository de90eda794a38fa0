// Stand-in for the ads SDK's "initialization unavailable" status (no registry serves the SDK).
package c.c.b.a.e.a;

public class lk2 {
    public lk2(kk2 manager) {
    }
}
