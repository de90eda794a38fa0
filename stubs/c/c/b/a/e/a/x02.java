// Stand-in for an ads SDK value type that StringUtils.putValidated stores (no registry serves the SDK).
package c.c.b.a.e.a;

public class x02 {
}
