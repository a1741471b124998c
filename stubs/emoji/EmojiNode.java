// Stand-in for emoji2 MetadataRepo.Node under the name R8 gave it.
package emoji;

import android.util.SparseArray;

public final class EmojiNode {
    public SparseArray children;
    public MetadataRecord metadata;
}
