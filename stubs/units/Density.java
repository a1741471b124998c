// Stand-in for Compose's Density (dp to pixels) under the name the decompiled code uses.
package units;

public interface Density {
    float toPx(float dp);
}
