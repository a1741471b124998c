/*
 * Holds the dial pad's key holders: a root plus thirteen RelativeLayout holders, one for each
 * digit from 0 to 9 and one each for asterisk, hash and plus. It implements no binding interface.
 * It is reached through the outer dial pad binding, and every holder is passed to its constructor.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The key holders of the dial pad.
 */
public final class DialpadHoldersBinding {
    public final ConstraintLayout rootView;
    /**
     * The digit holders are separate fields, not an array, so code that handles every key must
     * name all thirteen one by one.
     */
    public final RelativeLayout dialpad0Holder;
    public final RelativeLayout dialpad1Holder;
    public final RelativeLayout dialpad2Holder;
    public final RelativeLayout dialpad3Holder;
    public final RelativeLayout dialpad4Holder;
    public final RelativeLayout dialpad5Holder;
    public final RelativeLayout dialpad6Holder;
    public final RelativeLayout dialpad7Holder;
    public final RelativeLayout dialpad8Holder;
    public final RelativeLayout dialpad9Holder;
    public final RelativeLayout dialpadAsteriskHolder;
    public final RelativeLayout dialpadHashtagHolder;
    public final RelativeLayout dialpadPlusHolder;

    /**
     * Parameters follow the field order, digits 0 to 9 and then asterisk, hash and plus. All of
     * them are RelativeLayout, so a swapped pair still compiles and wires the wrong key.
     */
    public DialpadHoldersBinding(ConstraintLayout rootView, RelativeLayout dialpad0Holder, RelativeLayout dialpad1Holder,
            RelativeLayout dialpad2Holder, RelativeLayout dialpad3Holder, RelativeLayout dialpad4Holder,
            RelativeLayout dialpad5Holder, RelativeLayout dialpad6Holder, RelativeLayout dialpad7Holder,
            RelativeLayout dialpad8Holder, RelativeLayout dialpad9Holder, RelativeLayout dialpadAsteriskHolder,
            RelativeLayout dialpadHashtagHolder, RelativeLayout dialpadPlusHolder) {
        this.rootView = rootView;
        this.dialpad0Holder = dialpad0Holder;
        this.dialpad1Holder = dialpad1Holder;
        this.dialpad2Holder = dialpad2Holder;
        this.dialpad3Holder = dialpad3Holder;
        this.dialpad4Holder = dialpad4Holder;
        this.dialpad5Holder = dialpad5Holder;
        this.dialpad6Holder = dialpad6Holder;
        this.dialpad7Holder = dialpad7Holder;
        this.dialpad8Holder = dialpad8Holder;
        this.dialpad9Holder = dialpad9Holder;
        this.dialpadAsteriskHolder = dialpadAsteriskHolder;
        this.dialpadHashtagHolder = dialpadHashtagHolder;
        this.dialpadPlusHolder = dialpadPlusHolder;
    }
}
