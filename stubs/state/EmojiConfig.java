// Stand-in for an unidentified configuration type of a merged holder.
package state;

public final class EmojiConfig {
}
