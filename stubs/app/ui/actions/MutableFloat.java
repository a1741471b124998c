// Stand-in for Compose mutableFloatStateOf under the name R8 gave it.
package app.ui.actions;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class MutableFloat {
    public static MutableFloatState of(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }
}
