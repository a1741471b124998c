package background;

import com.rendanex.model.Bg;

/**
 * The screen a background list reports a picked background to (BackgroundListActivity).
 */
public interface BackgroundItemListener {
    void onBackgroundItemClick(Bg background);
}
