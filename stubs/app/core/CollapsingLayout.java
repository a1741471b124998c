// Stand-in for AppCompatDelegateImpl's status-guard state (sub-decor, action mode view, scratch rects).
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class CollapsingLayout {
    public Context context;
    public ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public boolean overlayActionMode;
    public Rect tempRect1;
    public Rect tempRect2;
}
