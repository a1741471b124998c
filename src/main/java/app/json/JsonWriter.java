/*
 * Writes JSON tokens into a JsonStringBuffer. Every write reserves room through ensureCapacity and
 * then advances size. The first flag and the no-op indentation hooks let PrettyJsonWriter add
 * layout.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

/**
 * Json Writer
 */
public class JsonWriter {

    public final JsonStringBuffer writer;
    public boolean first = true;

    public JsonWriter(JsonStringBuffer writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.writer = writer;
    }

    public void setFirst() {
        first = true;
    }

    public void clearFirst() {
        first = false;
    }

    public final void writeChar(char value) {
        JsonStringBuffer buffer = this.writer;
        buffer.ensureCapacity(buffer.size, 1);
        buffer.buffer[buffer.size++] = value;
    }

    public void writeInt(int value) {
        // The value is widened to long; the decimal text is identical.
        this.writer.appendText(String.valueOf((long)value));
    }

    public void writeLong(long value) {
        this.writer.appendText(String.valueOf(value));
    }

    public final void writeRaw(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.writer.appendText(v);
    }

    /**
     * The fast path copies the whole value right after the opening quote and scans it in place. If
     * no character has a nonzero escape marker, it only closes the quote. On the first character
     * that needs escaping, it rewrites from that point onward.
     */
    public void writeQuotedString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        JsonStringBuffer buffer = this.writer;
        // Reserves room for the value plus both quotes, which is all the fast path needs.
        buffer.ensureCapacity(buffer.size, value.length() + 2);
        char[] chars = buffer.buffer;
        int start = buffer.size;
        int contentStart = start + 1;
        chars[start] = '"';
        int length = value.length();
        value.getChars(0, length, chars, contentStart);
        int contentEnd = length + contentStart;
        int position = contentStart;
        while (position < contentEnd) {
            char current = chars[position];
            byte[] markers = StringEscapes.ESCAPE_MARKERS;
            if (current >= markers.length || markers[current] == 0) {
                position++;
                continue;
            }
            // A character needs escaping: rewrite the rest of the value one character at a time
            int valueLength = value.length();
            // Example: with size 10, the quote is at 10, content starts at 11 and the scan ends at
            // 14. If position 12 needs escaping, index starts at 12 - 11 = 1.
            for (int index = position - contentStart; index < valueLength; index++) {
                // Reserves two chars at the write position, enough for a backslash plus a one-char
                // marker.
                buffer.ensureCapacity(position, 2);
                char ch = value.charAt(index);
                byte[] table = StringEscapes.ESCAPE_MARKERS;
                int next;
                if (ch < table.length) {
                    byte marker = table[ch];
                    if (marker != 0) {
                        if (marker == 1) {
                            // Marker 1 means a full replacement string taken from ESCAPE_STRINGS.
                            // Any other nonzero marker is written as a backslash followed by that
                            // marker's char.
                            String escaped = StringEscapes.ESCAPE_STRINGS[ch];
                            Intrinsics.checkNotNull(escaped);
                            buffer.ensureCapacity(position, escaped.length());
                            // The array is re-read after every ensureCapacity, because growing
                            // replaces buffer.buffer and the earlier chars reference would be
                            // stale.
                            char[] target = buffer.buffer;
                            escaped.getChars(0, escaped.length(), target, position);
                            position = buffer.size = escaped.length() + position;
                            continue;
                        }
                        char[] target = buffer.buffer;
                        target[position] = '\\';
                        target[position + 1] = (char) marker;
                        position += 2;
                        buffer.size = position;
                        continue;
                    }
                    char[] target = buffer.buffer;
                    next = position + 1;
                    target[position] = ch;
                } else {
                    char[] target = buffer.buffer;
                    next = position + 1;
                    target[position] = ch;
                }
                position = next;
            }
            // Room for the closing quote, since escapes may have pushed position past the fast
            // path's reservation.
            buffer.ensureCapacity(position, 1);
            buffer.buffer[position] = '"';
            buffer.size = position + 1;
            return;
        }
        chars[contentEnd] = '"';
        buffer.size = contentEnd + 1;
    }

    /**
     * Does nothing in the base writer. PrettyJsonWriter overrides it to write a space.
     */
    public void writeIndent() {
    }

    public void decrementIndent() {
    }
}
