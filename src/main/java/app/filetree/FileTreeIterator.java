/*
 * Walks a file tree lazily, producing one file per computeNext call. It keeps a stack of walk
 * nodes, and the node on top is the directory currently being read. A null result from that node
 * pops it; a subdirectory below the depth limit gets its own walker pushed; anything else becomes
 * the next value. The order within each directory comes from the walker chosen by the configured
 * direction.
 */
package app.filetree;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import util.window.AbstractIterator;
import util.window.State;

public final class FileTreeIterator extends AbstractIterator {
    public final ArrayDeque<WalkNode> stack = new ArrayDeque<>();
    public final FileTreeWalk config;

    public FileTreeIterator(FileTreeWalk config) {
        super();
        this.config = config;
        // A root that is neither a directory nor a file, such as a missing path, leaves the stack
        // empty and ends the iteration from the start.
        if (config.root.isDirectory()) {
            stack.push(createWalker(config.root));
        } else if (config.root.isFile()) {
            File root = config.root;
            Intrinsics.checkNotNullParameter(root, "rootFile");
            stack.push(new SingleFileNode(root));
        } else {
            state = State.Done;
        }
    }

    public final DirectoryNode createWalker(File dir) {
        // Ordinal 0 uses TopDownWalker, ordinal 1 uses BottomUpWalker, and any other ordinal
        // throws.
        int ordinal = config.direction.ordinal();
        DirectoryNode walker;
        if (ordinal == 0) {
            walker = new TopDownWalker(this, dir);
        } else if (ordinal == 1) {
            walker = new BottomUpWalker(this, dir);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return walker;
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            ArrayDeque arrayDeque = stack;
            WalkNode it = (WalkNode) arrayDeque.peek();
            if (it != null) {
                file = it.nextFile();
                if (file != null) {
                    // Stop at files, at the node's own root and at the depth limit; descend otherwise.
                    if (Intrinsics.areEqual(file, it.root) || !file.isDirectory()
                            || arrayDeque.size() >= config.maxDepth) {
                        break;
                    }
                    // This line is reached only below the depth limit. For example, with maxDepth
                    // 1 the root walker alone makes the stack size 1, so subdirectories are
                    // returned but never entered.
                    arrayDeque.push(createWalker(file));
                } else {
                    arrayDeque.pop();
                }
            } else {
                file = null;
                break;
            }
        }
        if (file != null) {
            nextValue = file;
            state = State.Ready;
        } else {
            state = State.Done;
        }
    }
}
