/*
 * Adds indentation to JsonWriter. setFirst and decrementIndent raise and lower the depth.
 * clearFirst starts a new line indented by the depth times json.settings.indent.
 */
package app.json;

import format.JsonFormat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pretty Json Writer
 */
public final class PrettyJsonWriter extends JsonWriter {
    private final JsonFormat json;
    private int indent;

    public PrettyJsonWriter(JsonStringBuffer writer, JsonFormat json) {
        super(writer);
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    @Override
    public final void setFirst() {
        super.setFirst();
        // Each setFirst must be matched by a decrementIndent, or later lines stay over-indented.
        ++indent;
    }

    @Override
    public final void clearFirst() {
        super.clearFirst();
        this.writeRaw("\n");

        // Example: depth 2 with an indent string of two spaces writes a newline followed by four
        // spaces.
        for(int i = 0; i < this.indent; ++i) {
            this.writeRaw(this.json.settings.indent);
        }

    }

    @Override
    public final void writeIndent() {
        this.writeChar(' ');
    }

    @Override
    public final void decrementIndent() {
        --this.indent;
    }
}
