// Stand-in for the commons library's RenameSimpleTab (tab of the rename dialog; no screen of this app shows it).
package org.priroto.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RenameSimpleTab extends RelativeLayout {
    public RenameSimpleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
