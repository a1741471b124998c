/*
 * A base for walk nodes that keeps a non-null root and hands out files one at a time through
 * nextFile.
 */
package app.filetree;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public abstract class WalkNode {
    public final File root;

    public WalkNode(File root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
    }

    abstract public File nextFile();
}
