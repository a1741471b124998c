// Stand-in for the commons library's PatternTab (security dialog tab; no screen of this app shows it).
package org.priroto.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PatternTab extends RelativeLayout {
    public PatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
