// Stand-in for Google Mobile Ads' VideoOptions under the name R8 gave it.
package video;

public final class VideoSettings {
    public boolean muted;
    public boolean customControls;
    public boolean clickToExpand;
}
