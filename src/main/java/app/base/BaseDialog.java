package app.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

/**
 * A dialog built from a view binding: bindViews assigns binding, setupListeners wires it, and
 * getWindowSize gives the window's width and height.
 */
public abstract class BaseDialog extends android.app.Dialog {
    public ViewBinding binding;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract void bindViews();

    public abstract void setupListeners();

    public ViewBinding getBinding() {
        return binding;
    }

    /** Nine tenths of the screen width, the height of the content. */
    public int[] getWindowSize() {
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
        return new int[]{width, ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bindViews();
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int[] size = getWindowSize();
            window.setLayout(size[0], size[1]);
        }
        setupListeners();
    }
}
