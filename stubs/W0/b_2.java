// Stand-in for constraintlayout-core BasicMeasure.Measure under the name R8 gave it.
package W0;

public class b_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;
}
