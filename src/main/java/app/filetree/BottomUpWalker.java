/*
 * A walk node for one directory, which FileTreeIterator drives by calling nextFile until it
 * returns null.
 */
package app.filetree;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

// Returns the directory's children first and the directory itself last.
public final class BottomUpWalker extends DirectoryNode {
    public final FileTreeIterator iterator;
    public File[] children;
    public int childIndex;
    public boolean rootReturned;
    public boolean listFailed;

    public BottomUpWalker(FileTreeIterator iterator, File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.iterator = iterator;
    }

    @Override
    public final File nextFile() {
        File root = this.root;

        // Children are listed once, on the first call. If listFiles returns null, the flag stops
        // further attempts and the walker goes straight to returning its own directory.
        if (!listFailed && children == null) {
            children = root.listFiles();
            if (children == null) {
                listFailed = true;
            }
        }
        if (children != null && childIndex < children.length) {
            File[] fileArr = children;
            Intrinsics.checkNotNull(fileArr);
            int i = childIndex;
            childIndex = i + 1;
            return fileArr[i];
        }
        if (!rootReturned) {
            rootReturned = true;
            return root;
        }

        // Null marks this node as exhausted, which makes FileTreeIterator pop it.
        return null;
    }
}
