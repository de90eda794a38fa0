// Stand-in for the ads SDK's object wrapper (no registry serves the SDK).
package com.google.android.gms.dynamic;

public class ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
