/*
 * Bundles one target object with a kind code, so a single Runnable class can be posted for several
 * unrelated deferred steps. run casts target to the type that its kind expects. A mismatched pair
 * therefore fails with a ClassCastException when the runnable runs, not when it is built. Each
 * branch returns once its work is done and reports nothing back.
 */
package app.listeners;

import android.media.ToneGenerator;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;


import dialpad.BaseDialpadFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import org.priroto.commons.views.MyRecyclerView;
import org.priroto.commons.views.MySearchMenu;
import org.priroto.phone.activities.DialpadActivity;

import tones.ToneHelper;

/**
 * The work depends on kind. 0 runs the search menu's pending update, 1 scrolls the recycler
 * view, 2 fills the dialpad from the launching intent, and anything else stops the current tone.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MySearchMenu.runPendingUpdate((MySearchMenu) this.target);
                return;
            case 1:
                // Jumps straight back to the first item, without animating.
                RecyclerView this_apply = (MyRecyclerView) this.target;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                this_apply.scrollToPosition(0);
                return;
            case 2:
                DialpadActivity activity = (DialpadActivity) this.target;
                int i = DialpadActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A DIAL or VIEW intent with a tel: uri prefills the dialpad with its number
                if ((Intrinsics.areEqual(activity.getIntent().getAction(), "android.intent.action.DIAL") || Intrinsics.areEqual(activity.getIntent().getAction(), "android.intent.action.VIEW")) && activity.getIntent().getData() != null) {
                    String dataString = activity.getIntent().getDataString();
                    boolean z = false;
                    // The match is case sensitive, so only a lower-case "tel:" prefix counts. Any
                    // other data, or no data at all, goes to the dialed-number check below.
                    if (dataString != null && StringsKt.startsWith(dataString, "tel:", false)) {
                        z = true;
                    }
                    if (z) {
                        // Percent escapes are decoded first, so "tel:%2B123" becomes "tel:+123"
                        // and the input becomes "+123".
                        String decode = Uri.decode(activity.getIntent().getDataString());
                        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                        // The decoded text still starts with "tel:", so this yields the part after
                        // the first "tel:". The fallback of the whole string is not reached from
                        // here.
                        String input = StringsKt.substringAfter(decode, "tel:", decode);
                        BaseDialpadFragment baseDialpadFragment = activity.dialpadFragment;
                        // If no dialpad fragment is attached yet, the number is not applied
                        // anywhere.
                        if (baseDialpadFragment != null) {
                            baseDialpadFragment.setInput(input);
                            return;
                        }
                        return;
                    }
                }
                // Without a usable tel: intent, an empty dialed number triggers an update with "".
                // A number that was already typed is left as it is.
                if (activity.dialedNumber.length() == 0) {
                    activity.updateDialedNumber("");
                    return;
                }
                return;
            default:
                ToneHelper toneHelper = (ToneHelper) this.target;
                HashMap hashMap = ToneHelper.toneMap;
                Intrinsics.checkNotNullParameter(toneHelper, "this$0");
                ToneGenerator toneGenerator = toneHelper.toneGenerator;
                // A null toneGenerator makes this branch a no-op.
                if (toneGenerator != null) {
                    toneGenerator.stopTone();
                    return;
                }
                return;
        }
    }
}
