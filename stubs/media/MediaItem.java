// Stand-in for Matisse's Item (not served) under another name: one picked image or video.
package media;

import android.net.Uri;

public class MediaItem {
    public final long id;
    public final String mimeType;
    public final Uri uri;

    public MediaItem(long id, String mimeType, Uri uri) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
    }
}
