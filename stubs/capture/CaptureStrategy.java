// Stand-in for Matisse's CaptureStrategy (not served): the FileProvider authority for camera captures.
package capture;

public final class CaptureStrategy {
    public final String authority;

    public CaptureStrategy(String authority) {
        this.authority = authority;
    }
}
