/*
 * A vertical, centered LinearLayout that inflates the key_cap layout into itself and fills its two
 * text views from XML attributes. A text is set only when the attribute is present and non-empty,
 * so the layout's own text otherwise remains.
 */
package com.rendanex.ui.keypad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendanex.R;

import kotlin.jvm.internal.Intrinsics;

import styleable.Styleables;

public final class KeyCap extends LinearLayout {
    public String primaryText;
    public String secondaryText;

    public KeyCap(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        this.setOrientation(1);
        this.setGravity(17);
        // With attachToRoot true, inflate returns this layout, so the lookups below search the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.key_cap, this, true);

        View findViewById = view.findViewById(R.id.alert_caller_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView primaryView = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.key_cap_sub);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TextView tv = (TextView) findViewById2;

        if (attrs != null) {
            // Index 2 of Styleables.KEY_CAP holds the primary text and index 1 the secondary text;
            // index 0 is read as a drawable.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.KEY_CAP);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

            if (typedArray.hasValueOrEmpty(2)) {
                primaryText = typedArray.getString(2);
            }
            if (typedArray.hasValueOrEmpty(0)) {
                typedArray.getDrawable(0);
            }
            if (typedArray.hasValueOrEmpty(1)) {
                secondaryText = typedArray.getString(1);
            }
            // The TypedArray is recycled only after all reads, as the framework requires.
            typedArray.recycle();
        }

        String resultText = this.primaryText;
        // Both null and empty strings leave the inflated default text in place.
        if (!(resultText == null || resultText.length() == 0)) {
            primaryView.setText(this.primaryText);
        }

        String resultText2 = this.secondaryText;
        if (!(resultText2 == null || resultText2.length() == 0)) {
            tv.setText(this.secondaryText);
        }
    }
}
