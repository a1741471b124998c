/*
 * Holds the views of a settings layout as final fields. The constructor only stores what it is
 * given, so the caller must find each view first. getRoot returns the RelativeLayout that contains
 * them all.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of the flash alert settings screen (layout activity_flash_alert).
 */
public final class FlashAlertBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout contactCountContainer;
    public final LinearLayout contactDisableContainer;
    /**
     * Unlike the LinearLayout containers above, these two are typed as ImageView, and callers get
     * them as such.
     */
    public final ImageView keypadContainer;
    public final ImageView keypadDisable;
    public final SwitchMaterial switchEnable;
    /**
     * The three flash-type labels come in the order message manager, steady, strobe, both here and
     * in the constructor.
     */
    public final AppCompatTextView flashTypeMessageManager;
    public final AppCompatTextView flashTypeSteady;
    public final AppCompatTextView flashTypeStrobe;
    public final AppCompatTextView textContactDesc;
    public final AppCompatTextView textUnknowDesc;

    /**
     * Arguments are stored in the order given. Swapping two views of the same type compiles
     * without error but binds each field to the wrong view.
     */
    public FlashAlertBinding(RelativeLayout root, LinearLayout contactCountContainer, LinearLayout contactDisableContainer,
            ImageView keypadContainer, ImageView keypadDisable, SwitchMaterial switchEnable,
            AppCompatTextView flashTypeMessageManager, AppCompatTextView flashTypeSteady, AppCompatTextView flashTypeStrobe,
            AppCompatTextView textContactDesc, AppCompatTextView textUnknowDesc) {
        this.root = root;
        this.contactCountContainer = contactCountContainer;
        this.contactDisableContainer = contactDisableContainer;
        this.keypadContainer = keypadContainer;
        this.keypadDisable = keypadDisable;
        this.switchEnable = switchEnable;
        this.flashTypeMessageManager = flashTypeMessageManager;
        this.flashTypeSteady = flashTypeSteady;
        this.flashTypeStrobe = flashTypeStrobe;
        this.textContactDesc = textContactDesc;
        this.textUnknowDesc = textUnknowDesc;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
