// Stand-in for Compose ui's AndroidPathMeasure (a wrapped android.graphics.PathMeasure) under the name R8 gave it.
package i0;

import android.graphics.PathMeasure;

public final class i_2 {
    public final PathMeasure measure;

    public i_2(PathMeasure measure) {
        this.measure = measure;
    }
}
