// Stand-in for GMS Api (name, client builder, client key) under the name R8 gave it.
package app.core;

public final class d_2 {
    public final String name;

    public d_2(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
    }
}
