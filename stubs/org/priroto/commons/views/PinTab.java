// Stand-in for the commons library's PinTab (security dialog tab; no screen of this app shows it).
package org.priroto.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.binding.PinTabBinding;

import kotlin.text.StringsKt;

public class PinTab extends RelativeLayout {
    public static int DEFAULT_FLAG;
    public String pin = "";
    public PinTabBinding binding;

    public PinTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Appends a digit and shows one mask character per digit. */
    public final void addNumber(String number) {
        pin = pin + number;
        if (binding != null) {
            binding.pinText.setText(StringsKt.repeat("*", pin.length()));
        }
    }

    /** The tab's confirm key; no PIN is kept or checked here. */
    public static void confirmPin(PinTab tab) {
    }
}
