// Stands in for io.ak1.BubbleTabBar of io.ak1:bubbletabbar (not served by any registry): a row of
// BubbleTabView children, one selected at a time, reporting clicks to the listener P.
package io.ak1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import tabs.BubbleTabView;

public class BubbleTabBar extends LinearLayout {
    /** Listener told about every bubble click. */
    public OnBubbleClickListener P;
    /** The selected bubble. */
    public View b0;

    public BubbleTabBar(Context context) {
        this(context, null);
    }

    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof BubbleTabView) {
            child.setOnClickListener(this::onBubbleClicked);
            if (b0 == null) {
                b0 = child;
                child.setSelected(true);
            }
        }
    }

    private void onBubbleClicked(View v) {
        if (b0 != null && b0.getId() != v.getId()) {
            b0.setSelected(false);
        }
        v.setSelected(true);
        b0 = v;
        if (P != null) {
            P.onBubbleClick(v.getId());
        }
    }

    /** Selects the bubble at index without telling the listener. */
    public void setSelected(int index) {
        View child = getChildAt(index);
        if (child == null || child == b0) {
            return;
        }
        if (b0 != null) {
            b0.setSelected(false);
        }
        child.setSelected(true);
        b0 = child;
    }
}
