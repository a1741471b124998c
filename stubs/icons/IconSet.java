// Stand-in for kotlin.collections.CollectionsKt (listOf) under the name R8 gave it.
package icons;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class IconSet {
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The commons internalStoragePath, merged here by R8. */
    public static String getBasePath(android.content.Context context) {
        return app.storage.StoragePaths.getInternalStoragePath(context);
    }

    /** The commons showErrorToast, merged here by R8. */
    public static void showError(android.content.Context context, Exception e) {
        app.extensions.IconSet.showError(context, e);
    }

    /** The title's icon art. */
    public static androidx.compose.ui.graphics.vector.ImageVector mainIcon() {
        return MainIconKt.mainIconVector();
    }

    /** Accompanist's setSystemBarsColor(color, darkIcons). */
    public static void applyColor(bridge.BarColorController controller, long color, boolean darkIcons) {
        ((bridge.UIBridge) controller).setBarsColor(color, darkIcons);
    }
}
