// Stand-in for emoji2 EmojiCompat.GlyphChecker under the name R8 gave it.
package emoji;

public interface EmojiCompatProvider {
}
