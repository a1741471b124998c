/*
 * Holds the views of one answer-button list item together with an int layout id chosen by whoever
 * builds it. All six values come through the constructor, and none is looked up by id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of an answer-button list item (layout 0x7f0c00a9). */
public final class AnswerItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View background;
    public final ImageView answerImage;
    public final ImageView proBadge;
    public final ImageView rejectImage;
    /**
     * A plain int kept alongside the views. This binding only stores it, so its meaning lies with
     * the code that passes it in and reads it.
     */
    public final int layoutId;

    public AnswerItemBinding(ConstraintLayout rootView, View background, ImageView answerImage, ImageView proBadge, ImageView rejectImage, int layoutId) {
        this.rootView = rootView;
        this.background = background;
        this.answerImage = answerImage;
        this.proBadge = proBadge;
        this.rejectImage = rejectImage;
        this.layoutId = layoutId;
    }

    /**
     * Returns ConstraintLayout rather than View, a narrower return type that Java allows for an
     * override, so callers get the layout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
