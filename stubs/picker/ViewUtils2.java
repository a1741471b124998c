// Stand-in for Matisse's SelectionSpec (not served) under the name R8 gave it: the picker's options.
package picker;

import java.util.EnumSet;

import capture.CaptureStrategy;

public final class ViewUtils2 {
    public static final ViewUtils2 spec = new ViewUtils2();

    public EnumSet<?> mimeTypes;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    public int orientation;
    public boolean countable;
    public int maxSelectable;
    public boolean captureEnabled;
    public CaptureStrategy captureStrategy;
    public int spanCount;
    public float thumbnailScale;
    public Object imageEngine;
    public boolean initialized;
    public boolean showPreview;
    public boolean originalEnabled;
    public int originalMaxSize;
}
