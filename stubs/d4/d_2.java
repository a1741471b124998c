// Stand-in for GMS Feature under the name R8 gave it.
package d4;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
