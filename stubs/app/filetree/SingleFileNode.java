// Stand-in for kotlin.io.FileTreeWalk's SingleFileState: gives the root file once.
package app.filetree;

import java.io.File;

public final class SingleFileNode extends WalkNode {
    private boolean visited;

    public SingleFileNode(File rootFile) {
        super(rootFile);
    }

    @Override
    public File nextFile() {
        if (visited) {
            return null;
        }
        visited = true;
        return root;
    }
}
