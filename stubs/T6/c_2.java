// Stand-in for an R8-merged static holder (kotlin.ResultKt's throwOnFailure, among others).
package T6;

public final class c_2 {
    /** throwOnFailure */
    public static void v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
