// Stand-in for emoji2 EmojiProcessor.ProcessorSm (its state) under the name R8 gave it.
package emoji;

public final class EmojiMatcher {
    private final EmojiNode root;
    private final boolean useEmojiAsDefaultStyle;
    private final int[] exceptions;
    public EmojiNode node;
    public EmojiNode matchedNode;
    public int state = 1;
    public int count;
    public int codePoint;

    public EmojiMatcher(EmojiNode root, boolean useEmojiAsDefaultStyle, int[] exceptions) {
        this.root = root;
        this.node = root;
        this.useEmojiAsDefaultStyle = useEmojiAsDefaultStyle;
        this.exceptions = exceptions;
    }

    public void reset() {
        state = 1;
        node = root;
        count = 0;
    }

    /** A single code point is an emoji when followed by the emoji variation selector, or when emoji style is the default. */
    public boolean canMatchCurrent() {
        return codePoint == 65039 || (useEmojiAsDefaultStyle && exceptions == null);
    }
}
