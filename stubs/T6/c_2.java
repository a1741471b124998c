// Stand-in for an R8-merged static holder (kotlin.ResultKt's throwOnFailure, among others).
package T6;

public final class c_2 {
    /** throwOnFailure */
    public static void v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A list row's modifier: full width with the screen's horizontal padding. */
    public static androidx.compose.ui.Modifier x(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return RowModifier.of(modifier);
    }
}
