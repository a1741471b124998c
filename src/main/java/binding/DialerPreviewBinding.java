/*
 * Holds the dialer preview layout's views in final fields set once by the constructor; getRoot
 * returns the outer RelativeLayout.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of the dialer preview layout: background and theme buttons, quality row and seek bar. */
public final class DialerPreviewBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView firstButton;
    public final TextView secondButton;
    public final RelativeLayout container;
    /**
     * The views are stored as given; nothing here checks them for null.
     */
    public final SeekBar seekBar;

    public DialerPreviewBinding(RelativeLayout root, TextView firstButton, TextView secondButton, RelativeLayout container,
                                SeekBar seekBar) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.seekBar = seekBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
