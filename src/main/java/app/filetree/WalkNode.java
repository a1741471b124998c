package app.filetree;

import java.io.File;

public abstract class WalkNode {
    public final File root;

    public WalkNode(File root) {
        com.google.gson.internal.bind.a_2.i(root, "root");
        this.root = root;
    }

    /**
     * Returns this node's next file, or null once it has none left.
     */
    abstract public File nextFile();
}
