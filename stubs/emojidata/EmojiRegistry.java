// Stand-in for emoji2 MetadataRepo (its root node) under the name R8 gave it.
package emojidata;

public final class EmojiRegistry {
    public Object root;
}
