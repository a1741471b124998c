// Stand-in for Matisse's MimeType (not served) under another name: the media types the picker can offer.
package mediatype;

public enum MediaType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp"),
    MPEG("video/mpeg"), MP4("video/mp4"), QUICKTIME("video/quicktime"), THREEGPP("video/3gpp"),
    THREEGPP2("video/3gpp2"), MKV("video/x-matroska"), WEBM("video/webm"), TS("video/mp2ts"), AVI("video/avi");

    public final String mimeType;

    MediaType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isVideo() {
        return mimeType.startsWith("video/");
    }
}
