// Stand-in for Compose ui's layout statics (modifierMaterializerOf, layoutId) under the name R8 gave them.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Object i(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Modifier h(Modifier modifier, Object id) {
        return LayoutIdKt.layoutId(modifier, id);
    }
}
