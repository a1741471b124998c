// Stand-in for emoji2 EmojiSpan under the name R8 gave it.
package emoji;

public abstract class EmojiSpan extends android.text.style.ReplacementSpan {
}
