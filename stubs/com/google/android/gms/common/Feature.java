// Stand-in for Google Play services (play-services-basement Feature): a named, versioned feature of a
// Google Play services API, as the app set id descriptors name it.
package com.google.android.gms.common;

public class Feature {

    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }
}
