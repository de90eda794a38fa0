// Stand-in for the in-app update helper's update mode (no registry serves the helper).
package eu.dkaratzas.android.inapp.update;

public class Constants {
    public enum UpdateMode {
        /**
         * Only FLEXIBLE here; the library also has IMMEDIATE.
         */
        FLEXIBLE
    }
}
