// Stand-in for emoji2 EmojiCompat.SpanFactory under the name R8 gave it.
package callbacks;

public interface EmojiCallback {
}
