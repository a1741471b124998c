// Stand-in for emoji2 DefaultGlyphChecker (its paint and string builder) under the name R8 gave it.
package emoji;

import android.text.TextPaint;

public final class EmojiCompatHelper implements EmojiCompatProvider {
    public static final ThreadLocal stringBuilder = new ThreadLocal();
    public final TextPaint paint = new TextPaint();
}
