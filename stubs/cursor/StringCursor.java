// Stand-in for an R8-merged class: emoji2's MarkExclusionCallback, among others.
package cursor;

import android.text.TextUtils;
import emoji.EmojiMatch;
import emoji.MetadataRecord;

public class StringCursor implements EmojiMatch {
    private String exclusion;

    public StringCursor(String exclusion, int kind) {
        this.exclusion = exclusion;
    }

    /** Marks the excluded emoji (flag 4) and stops there. */
    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, MetadataRecord metadata) {
        if (TextUtils.equals(text.subSequence(start, end), exclusion)) {
            metadata.flags |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
