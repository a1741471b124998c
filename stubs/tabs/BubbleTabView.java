// Stands in for io.ak1.bubbletabbar's BubbleTabView (not served by any registry): one tab of a
// BubbleTabBar, a text that is highlighted while selected.
package tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class BubbleTabView extends TextView {
    public BubbleTabView(Context context) {
        this(context, null);
    }

    public BubbleTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        refresh();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refresh();
    }

    private void refresh() {
        setTextColor(isSelected() ? Color.WHITE : Color.DKGRAY);
        setBackgroundColor(isSelected() ? 0xFF1565C0 : Color.TRANSPARENT);
    }
}
