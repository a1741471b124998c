/*
 * Pairs a name with a property map and compares, hashes and prints instances by both fields; of()
 * gives an empty map, and builder() returns a BiometricPromptHost rather than a FieldDescriptor.
 */
package app.descriptor;

import app.sysid.BiometricPromptHost;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String s, Map map) {
        this.name = s;
        this.properties = map;
    }

    /**
     * Returns a new BiometricPromptHost with listener3 cleared and the given string as its title.
     */
    public static BiometricPromptHost builder(String s) {
        BiometricPromptHost host = new BiometricPromptHost();
        host.listener3 = null;
        host.title = s;
        return host;
    }

    public static FieldDescriptor of(String s) {
        return new FieldDescriptor(s, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        String str = fieldDescriptor.name;
        return this.name.equals(str) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use name and properties; e.g. name hash 2 and
        // properties hash 5 give 2*31+5 = 67.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
