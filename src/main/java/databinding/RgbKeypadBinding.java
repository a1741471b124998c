/*
 * Holds the views of the RGB keypad chooser in final fields set once by the constructor; getRoot
 * returns the LinearLayout root so the binding satisfies ViewBinding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendanex.ui.rgb.RGBKeyPadView;

/**
 * Views of the RGB keypad chooser (layout activity_rgb_keypad).
 */
public final class RgbKeypadBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView keypadList;
    public final RGBKeyPadView rgbRender;

    /**
     * Nothing is looked up here: the caller finds all three views and passes them in, and none is
     * checked for null.
     */
    public RgbKeypadBinding(LinearLayout root, RecyclerView keypadList, RGBKeyPadView rgbRender) {
        this.root = root;
        this.keypadList = keypadList;
        this.rgbRender = rgbRender;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
