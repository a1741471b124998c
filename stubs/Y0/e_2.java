// Stand-in for constraintlayout-core BasicMeasure.Measurer under the name R8 gave it.
package Y0;

public interface e_2 {
    void b(V0.e_2 widget, W0.b_2 measure);
}
