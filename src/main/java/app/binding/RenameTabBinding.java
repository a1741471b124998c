/*
 * Binds two layouts: tag 1 has a RenameSimpleTab root and tag 0 has a ScrollView root, and each
 * tag is set by its own constructor. b() casts root to the type that matches the tag.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import org.priroto.commons.views.MyCompatRadioButton;
import org.priroto.commons.views.MyTextView;
import org.priroto.commons.views.RenameSimpleTab;

public final class RenameTabBinding implements n2.a_2 {
    public final int layoutId;
    public final ViewGroup root;
    public final ViewGroup container;
    public final TextView labelView;
    public final TextInputEditText inputField;
    public View contentView;

    /**
     * The radio button is kept as labelView and the second RenameSimpleTab as container.
     */
    public RenameTabBinding(RenameSimpleTab layoutRoot, RenameSimpleTab description, MyCompatRadioButton infoIcon, RadioGroup infoText, TextInputEditText secondView) {
        this.layoutId = 1;
        this.root = layoutRoot;
        this.container = description;
        this.labelView = infoIcon;
        this.inputField = secondView;
    }

    /**
     * The first MyTextView becomes labelView and the second ScrollView becomes container.
     */
    public RenameTabBinding(ScrollView layoutRoot, TextInputEditText titleText, MyTextView description, MyTextView infoIcon, ScrollView infoText) {
        this.layoutId = 0;
        this.root = layoutRoot;
        this.inputField = titleText;
        this.labelView = description;
        this.container = infoText;
    }

    @Override
    public final View b() {
        View view;
        switch (layoutId) {
            case 0:
                view = (ScrollView) root;
                break;
            default:
                view = (RenameSimpleTab) root;
                break;
        }
        return view;
    }
}
