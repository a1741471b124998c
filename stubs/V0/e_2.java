// Stand-in for constraintlayout-core ConstraintWidget (size, baseline, behaviours) under the name R8 gave it.
package V0;

public class e_2 {
    /** horizontal and vertical dimension behaviours */
    public int[] p0 = new int[2];
    /** match-constraint defaults */
    public int[] t = new int[2];
    /** dimension ratio */
    public float W;
    /** hasBaseline */
    public boolean E;
    private int width;
    private int height;
    private int baseline;

    /** getWidth */
    public int r() {
        return width;
    }

    /** getHeight */
    public int l() {
        return height;
    }

    /** setWidth */
    public void P(int value) {
        width = value;
    }

    /** setHeight */
    public void M(int value) {
        height = value;
    }

    /** setBaselineDistance */
    public void J(int value) {
        baseline = value;
    }
}
