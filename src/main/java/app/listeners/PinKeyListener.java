/*
 * One click listener class serves every key of a PIN pad, and kind fixes which key an instance
 * stands for. Kind 0 appends "0", kinds 3 to 10 append "1" to "8", and every kind above 10 appends
 * "9". Kind 1 deletes the last digit and kind 2 confirms through PinTab.confirmPin. The listener
 * changes the tab's pin directly only on delete; digit entry and confirmation are left to PinTab's
 * own methods.
 */
package app.listeners;

import android.view.View;

import app.binding.PinTabBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import org.priroto.commons.views.PinTab;

import utils.ViewUtils2;

public final class PinKeyListener implements View.OnClickListener {
    public final int kind;
    public final PinTab tab;

    /**
     * The tab comes first and the kind second, unlike the field order.
     */
    public PinKeyListener(PinTab tab, int i) {
        this.kind = i;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PinTab pinTab = this.tab;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                pinTab.addNumber("0");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                // Remove the last entered digit and show one mask character per remaining digit
                if (pinTab.pin.length() > 0) {
                    String str = pinTab.pin;
                    // For example, pin "1234" becomes "123" and the text shows "***". Only the
                    // mask is displayed, never the digits.
                    String substring = str.substring(0, str.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    pinTab.pin = substring;
                    PinTabBinding pinTabBinding = pinTab.binding;
                    // Reaching this point while binding is still null throws an
                    // uninitialized-property exception, after pin has already been shortened.
                    if (pinTabBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pinTabBinding.pinText.setText(StringsKt.repeat("*", substring.length()));
                }
                // Runs on every delete press, including when the pin is already empty.
                ViewUtils2.onKeyPress(pinTab);
                return;
            case 2:
                PinTab.confirmPin(pinTab);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                pinTab.addNumber("1");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                pinTab.addNumber("2");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                pinTab.addNumber("3");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                pinTab.addNumber("4");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                pinTab.addNumber("5");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                pinTab.addNumber("6");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                pinTab.addNumber("7");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                pinTab.addNumber("8");
                return;
            // Every kind from 11 upward lands here and types "9".
            default:
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                pinTab.addNumber("9");
                return;
        }
    }
}
