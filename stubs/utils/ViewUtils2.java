// Stand-in for kotlin.sequences.SequencesKt (iterator { }) under the name R8 gave it.
package utils;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public abstract class ViewUtils2 {
    public static Iterator iteratorOf(Function2<Object, Object, Object> block) {
        return SequencesKt.iterator((kotlin.jvm.functions.Function2) block);
    }

    /** The commons keypad's key feedback (View.performHapticFeedback), merged here by R8. */
    public static void onKeyPress(android.view.View view) {
        view.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY, android.view.HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
    }
}
