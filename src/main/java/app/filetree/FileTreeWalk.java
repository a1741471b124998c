/*
 * Describes a bottom-up walk from root with no depth limit; each iterator() call returns a new
 * iterator that starts again at the root.
 */
package app.filetree;

import java.io.File;
import java.util.Iterator;

import app.sequences.Sequence;

public final class FileTreeWalk implements Sequence {
    public final File root;
    public final WalkDirection direction;
    public final int maxDepth;

    public FileTreeWalk(File root) {
        this.root = root;
        this.direction = WalkDirection.BOTTOM_UP;
        this.maxDepth = Integer.MAX_VALUE;
    }

    @Override
    public final Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
