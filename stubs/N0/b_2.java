// Stand-in for Compose UI text's ShaderBrushSpan (brush, size state) under the name R8 gave it.
package N0;

import androidx.compose.runtime.State;

public class b_2 {
    public Brush a;
    public State c;

    /** The shader brush; c is the shader it makes. */
    public static class Brush {
        public Object c;
    }
}
