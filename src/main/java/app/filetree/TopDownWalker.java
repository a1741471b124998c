/*
 * A walk node for one directory, which FileTreeIterator drives by calling nextFile until it
 * returns null.
 */
package app.filetree;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

// Returns the directory itself first, then its children.
public final class TopDownWalker extends DirectoryNode {
    public final FileTreeIterator iterator;
    public File[] children;
    public int childIndex;
    public boolean rootReturned;

    public TopDownWalker(FileTreeIterator iterator, File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.iterator = iterator;
    }

    @Override
    public final File nextFile() {
        File root = this.root;

        if (!rootReturned) {
            rootReturned = true;
            return root;
        }

        // Once every child has been returned, each further call answers null.
        if (children != null && childIndex >= children.length) {
            return null;
        }

        // Children are listed lazily on the second call. A null or empty listing returns null at
        // once, so the iterator pops this node after reporting only the directory itself.
        if (children == null) {
            children = root.listFiles();

            File[] childArr = children;
            if (childArr == null) {
                return null;
            } else {
                Intrinsics.checkNotNull(childArr);
                if (childArr.length == 0) {
                    return null;
                }
            }
        }

        File[] fileArr = children;
        Intrinsics.checkNotNull(fileArr);
        int i = childIndex;
        childIndex = i + 1;
        return fileArr[i];
    }
}
