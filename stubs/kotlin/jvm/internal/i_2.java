// Stand-in for an R8-merged static holder: Compose's Modifier.then under another name. Classes in kotlin.* load outside
// Robolectric's sandbox, so this one names no Compose type and reaches then() reflectively.
package kotlin.jvm.internal;

import java.lang.reflect.Method;

public final class i_2 {
    @SuppressWarnings("unchecked")
    public static <T> T o(T modifier, T other) {
        try {
            Class<?> type = Class.forName("androidx.compose.ui.Modifier", false, modifier.getClass().getClassLoader());
            Method then = type.getMethod("then", type);
            return (T) then.invoke(modifier, other);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** androidx.core ViewGroup.children */
    public static kotlin.sequences.Sequence<android.view.View> p(android.view.ViewGroup group) {
        return androidx.core.view.ViewGroupKt.getChildren(group);
    }

    /** Compose ui's materializeModifier(composer, modifier), reached reflectively (see above). */
    public static Object t(Object composer, Object modifier) {
        try {
            ClassLoader loader = modifier.getClass().getClassLoader();
            Class<?> composerType = Class.forName("androidx.compose.runtime.Composer", false, loader);
            Class<?> modifierType = Class.forName("androidx.compose.ui.Modifier", false, loader);
            Method materialize = Class.forName("androidx.compose.ui.ComposedModifierKt", false, loader).getMethod("materializeModifier", composerType, modifierType);
            return materialize.invoke(null, composer, modifier);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** foundation's detectDragGesturesAfterLongPress(scope, callbacks), reached reflectively (see above) through the handler that holds them. */
    public static Object l(Object scope, Object handler, Object continuation) {
        try {
            return handler.getClass().getMethod("detect", Object.class, Object.class).invoke(handler, scope, continuation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
