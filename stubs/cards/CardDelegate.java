// Stand-in for androidx.cardview's CardViewDelegate under the name R8 gave it.
package cards;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardDelegate {
    Drawable getBackground();

    View getCardView();

    void setShadowPadding(int left, int top, int right, int bottom);
}
