// Stand-in for the ads SDK's adapter-status listener (no registry serves the SDK).
package c.c.b.a.e.a;

public class ta {
}
