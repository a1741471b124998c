// Stand-in for an R8-outlined read of Build.VERSION.SDK_INT.
package glyph;

public final class GlyphConstants {
    public static final int value = android.os.Build.VERSION.SDK_INT;
}
