// Stand-in for emoji2 TypefaceEmojiRasterizer (its state flags and flatbuffer item) under the name R8 gave it.
package emoji;

import flat.FlatTable;

public abstract class MetadataRecord {
    public int flags;

    public abstract FlatTable table();
}
