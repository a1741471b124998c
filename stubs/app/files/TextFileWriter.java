// Stand-in for kotlin.io.FilesKt.writeText under another name R8 gave it; hands on to the Kotlin standard library.
package app.files;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class TextFileWriter {
    private TextFileWriter() {
    }

    public static void write(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
