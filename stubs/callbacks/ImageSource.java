// Stand-in for a Firebase datatransport store step (named ImageSource by the decompiler).
package callbacks;

public class ImageSource {
    public final int kind;

    public ImageSource(int kind) {
        this.kind = kind;
    }
}
