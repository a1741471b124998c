// Stand-in for Google Mobile Ads' BaseAdView under the name R8 gave it.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdLayout extends FrameLayout {
    public BaseAdLayout(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
