/*
 * Finds emoji sequences in text by walking a code-point tree and reports each match to an
 * EmojiMatch handler, with a cache of whether each matched emoji has a drawable glyph. It also
 * deletes a whole EmojiSpan on a key press, and builds instances through validated or raw
 * constructors. The five Object fields hold different things depending on which of the four
 * constructors ran. For matching, secondary must hold an EmojiRegistry, typeInfo an
 * EmojiCompatHelper, and error is handed to the matcher as an int array. emojify calls
 * updateEmojiState to skip emoji the paint can already draw.
 */
package app.text2;

import emoji.EmojiNode;
import emoji.MetadataRecord;
import emoji.EmojiSpan;
import emoji.EmojiCompatHelper;
import emoji.EmojiCompatProvider;
import emoji.EmojiMatch;
import emoji.EmojiMatcher;

import flat.FlatTable;

import state.EmojiConfig;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

import callbacks.EmojiCallback;

import com.google.android.gms.internal.ads.AL;
import com.google.android.gms.internal.ads.BL;
import com.google.android.gms.internal.ads.EN;
import com.google.android.gms.internal.ads.Gn;
import com.google.android.gms.internal.ads.LL;
import com.google.android.gms.internal.ads.ay;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.fy;

import glyph.GlyphChecker;
import glyph.GlyphConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

import emojidata.EmojiRegistry;

import cursor.StringCursor;

import app.ui.actions.MutableFloat;

public final class EmojiProcessor implements Gn {
    /**
     * Shared untyped slots: each constructor fills them with its own argument types, and later
     * casts rely on that.
     */
    public final Object owner;
    public final Object secondary;
    public final Object typeInfo;
    public Object error;
    public final boolean greedy;

    public EmojiProcessor(AL al, EN en, LL ll, IOException iOException, boolean z) {
        this.owner = al;
        this.secondary = en;
        this.typeInfo = ll;
        this.error = iOException;
        this.greedy = z;
    }

    public EmojiProcessor(ay ayVar, dy dyVar, fy fyVar, fy fyVar2, boolean z) {
        this.typeInfo = ayVar;
        this.error = dyVar;
        this.owner = fyVar;
        this.secondary = fyVar2;
        this.greedy = z;
    }

    /**
     * Runs emojify once over each code-point array in the set, with a limit of one match and
     * forced reporting, so each sequence is passed through the tree with a StringCursor before the
     * processor is used.
     */
    public EmojiProcessor(EmojiRegistry emojiRegistry, EmojiCallback emojiCallback, EmojiCompatHelper emojiCompatHelper, Set set) {
        this.owner = emojiCallback;
        this.secondary = emojiRegistry;
        this.typeInfo = emojiCompatHelper;
        this.greedy = false;
        this.error = null;
        if (set.isEmpty()) {
            return;
        }
        for (int[] codePoints : (Set<int[]>) set) {
            String s = new String(codePoints, 0, codePoints.length);
            StringCursor cursor = new StringCursor(s, 1);
            emojify(s, 0, s.length(), 1, true, cursor);
        }
    }

    /**
     * Deletes an entire EmojiSpan in one step when the cursor is collapsed and no modifier keys
     * are held. Returns false so normal key handling goes on otherwise.
     */
    public static boolean deleteEmojiSpanOnKey(Editable editable, KeyEvent keyEvent, boolean z) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // A missing or ranged selection is left to default handling.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        EmojiSpan[] emojiSpanArr = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (emojiSpanArr == null || emojiSpanArr.length <= 0) {
            return false;
        }
        for (EmojiSpan emojiSpan : emojiSpanArr) {
            int spanStart = editable.getSpanStart(emojiSpan);
            int spanEnd = editable.getSpanEnd(emojiSpan);
            // With z true, a span starting at the cursor matches. With z false, a span ending at
            // the cursor matches. In both cases a cursor strictly inside the span matches. Only
            // the first matching span is removed.
            if ((z && spanStart == selectionStart) || ((!z && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }

    /**
     * Rejects the fy.NONE owner, and rejects a DEFINED_BY_JAVASCRIPT ay or dy paired with the
     * fy.NATIVE owner, before building the instance.
     */
    public static EmojiProcessor createImpression(ay ayVar, dy dyVar, fy fyVar, fy fyVar2, boolean z) {
        if (fyVar == fy.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        if (ayVar == ay.DEFINED_BY_JAVASCRIPT && fyVar == fy.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        if (dyVar == dy.DEFINED_BY_JAVASCRIPT && fyVar == fy.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new EmojiProcessor(ayVar, dyVar, fyVar, fyVar2, z);
    }

    /**
     * Scans charSequence from i to i2 and reports at most i3 matches. Each candidate starts at i,
     * and i5 is the current end. z forces reporting even when the glyph is already drawable.
     * Returns the handler's result.
     */
    public final Object emojify(CharSequence charSequence, int i, int i2, int i3, boolean z, EmojiMatch emojiMatch) {
        EmojiMatcher emojiMatcher = new EmojiMatcher((EmojiNode) ((EmojiRegistry) this.secondary).root, this.greedy, (int[]) this.error);
        int codePointAt = Character.codePointAt(charSequence, i);
        int i5 = i;
        boolean z2 = true;
        int i6 = 0;
        loop3: while (true) {
            // each pass starts a new candidate sequence at the current position
            i = i5;
            // Stops at the range end, at the match limit, or once the handler returns false.
            while (i5 < i2 && i6 < i3 && z2) {
                EmojiNode emojiNode = null;
                if (!(emojiMatcher.node.children == null)) {
                    emojiNode = (EmojiNode) emojiMatcher.node.children.get(codePointAt);
                }
                int i8;
                // i8 is the outcome of the step: 1 means no match, so restart after the candidate
                // start; 2 means keep extending; 3 means a match ending at i5.
                if (emojiMatcher.state != 2) {
                    if (emojiNode == null) {
                        emojiMatcher.reset();
                        i8 = 1;
                    } else {
                        emojiMatcher.state = 2;
                        emojiMatcher.node = emojiNode;
                        emojiMatcher.count = 1;
                        i8 = 2;
                    }
                } else if (emojiNode != null) {
                    emojiMatcher.node = emojiNode;
                    emojiMatcher.count++;
                    i8 = 2;
                } else if (codePointAt == 65038) {
                    emojiMatcher.reset();
                    i8 = 1;
                } else if (codePointAt != 65039) {
                    EmojiNode emojiNode2 = emojiMatcher.node;
                    if (emojiNode2.metadata != null) {
                        int i9 = emojiMatcher.count;
                        // A one-code-point match needs canMatchCurrent to accept it. Longer
                        // sequences that end on a node with metadata always match.
                        if (i9 == 1) {
                            if (!emojiMatcher.canMatchCurrent()) {
                                emojiMatcher.reset();
                                i8 = 1;
                            } else {
                                emojiMatcher.matchedNode = emojiMatcher.node;
                                emojiMatcher.reset();
                                i8 = 3;
                            }
                        } else {
                            emojiMatcher.matchedNode = emojiNode2;
                            emojiMatcher.reset();
                            i8 = 3;
                        }
                    } else {
                        emojiMatcher.reset();
                        i8 = 1;
                    }
                } else {
                    i8 = 2;
                }
                emojiMatcher.codePoint = codePointAt;
                if (i8 == 1) {
                    // Restarts one code point past the candidate start, not past i5. For example,
                    // with a candidate at 0 spanning two code points, the next try begins at 1.
                    int charCount = Character.charCount(Character.codePointAt(charSequence, i)) + i;
                    if (charCount < i2) {
                        codePointAt = Character.codePointAt(charSequence, charCount);
                    }
                    i5 = charCount;
                    continue loop3;
                } else if (i8 == 2) {
                    // Advances past the consumed code point and prefetches the next one while
                    // still in range.
                    i5 += Character.charCount(codePointAt);
                    if (i5 < i2) {
                        codePointAt = Character.codePointAt(charSequence, i5);
                    }
                } else if (i8 == 3) {
                    // After a match, continue loop3 sets i to i5, and codePointAt still holds the
                    // unconsumed code point, so it begins the next candidate.
                    if (z || !updateEmojiState(charSequence, i, i5, emojiMatcher.matchedNode.metadata)) {
                        z2 = emojiMatch.handleEmoji(charSequence, i, i5, emojiMatcher.matchedNode.metadata);
                        i6++;
                    }
                    continue loop3;
                } else {
                    continue;
                }
            }
            // Handles a sequence that runs up to i2 without a terminating code point, under the
            // same acceptance rule as a match inside the loop.
            if (emojiMatcher.state == 2 && emojiMatcher.node.metadata != null && (emojiMatcher.count > 1 || emojiMatcher.canMatchCurrent())) {
                if (i6 < i3 && z2 && (z || !updateEmojiState(charSequence, i, i5, emojiMatcher.node.metadata))) {
                    emojiMatch.handleEmoji(charSequence, i, i5, emojiMatcher.node.metadata);
                }
            }
            return emojiMatch.getResult();
        }
    }

    /**
     * Caches glyph support in the low two bits of flags: 0 means unchecked, 1 means no glyph, 2
     * means drawable. Returns true only for 2, so each record is measured at most once.
     */
    public final boolean updateEmojiState(CharSequence charSequence, int i, int i2, MetadataRecord metadataRecord) {
        if ((metadataRecord.flags & 3) == 0) {
            EmojiCompatProvider emojiCompatProvider = (EmojiCompatProvider) this.typeInfo;
            FlatTable table = metadataRecord.table();
            // Reads the field at vtable slot 8 when present, but the value is not kept.
            int __offset = table.__offset(8);
            if (__offset != 0) {
                table.bb.getShort(__offset + table.bbPos);
            }
            EmojiCompatHelper emojiCompatHelper = (EmojiCompatHelper) emojiCompatProvider;
            ThreadLocal threadLocal = EmojiCompatHelper.stringBuilder;
            // Reuses one StringBuilder per thread to copy the range [i, i2) before asking the
            // paint whether it has a glyph.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (i < i2) {
                sb.append(charSequence.charAt(i));
                i++;
            }
            int i3 = GlyphConstants.value;
            // keep the upper flag bit, record whether the glyph can be drawn
            metadataRecord.flags = (metadataRecord.flags & 4) | (GlyphChecker.hasGlyph(emojiCompatHelper.paint, sb.toString()) ? 2 : 1);
        }
        return (metadataRecord.flags & 3) == 2;
    }

    /**
     * Hands the IOException stored in error to the given listener's d method.
     */
    @Override
    public final void c(Object obj) {
        ((BL) obj).d((IOException) this.error);
    }

    /**
     * Starts with a zeroed MutableFloat in secondary and an empty list in typeInfo.
     */
    public EmojiProcessor(boolean z, EmojiConfig emojiConfig) {
        this.greedy = z;
        this.owner = emojiConfig;
        this.secondary = MutableFloat.of(0.0f);
        this.typeInfo = new ArrayList();
    }
}
