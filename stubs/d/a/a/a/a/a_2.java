// Stand-in for the in-app update helper's update mode (no registry serves the helper).
package d.a.a.a.a;

public enum a_2 {
    FLEXIBLE
}
