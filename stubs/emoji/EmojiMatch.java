// Stand-in for emoji2 EmojiProcessor.EmojiProcessCallback under the name R8 gave it.
package emoji;

public interface EmojiMatch {
    boolean handleEmoji(CharSequence text, int start, int end, MetadataRecord metadata);

    Object getResult();
}
