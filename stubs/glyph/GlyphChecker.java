// Stand-in for androidx.core PaintCompat (hasGlyph) under the name R8 gave it.
package glyph;

import android.graphics.Paint;
import androidx.core.graphics.PaintCompat;

public final class GlyphChecker {
    public static boolean hasGlyph(Paint paint, String text) {
        return PaintCompat.hasGlyph(paint, text);
    }
}
