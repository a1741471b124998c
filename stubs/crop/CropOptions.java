// Stand-in for CanHub's CropImageOptions under another name (not served): the output size limits.
package crop;

public class CropOptions {
    public int maxWidth;
    public int maxHeight;
}
