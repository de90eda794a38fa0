// Stand-in for the store's app update manager (no registry serves it): no update is available unless
// a test's own call reports a downloaded one with downloaded(); a() records that the update is
// completed.
package c.c.b.c.a.a;

public class e_2 {
    public Runnable listener;
    public boolean completed;

    public void a() {
        completed = true;
    }

    public void downloaded() {
        if (listener != null) {
            listener.run();
        }
    }
}
