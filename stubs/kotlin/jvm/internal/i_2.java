// Stand-in for an R8-merged static holder: Compose's Modifier.then under another name.
package kotlin.jvm.internal;

import androidx.compose.ui.Modifier;

public final class i_2 {
    public static Modifier o(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    /** androidx.core ViewGroup.children */
    public static kotlin.sequences.Sequence<android.view.View> p(android.view.ViewGroup group) {
        return androidx.core.view.ViewGroupKt.getChildren(group);
    }
}
