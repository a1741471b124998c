// Stand-in for an R8-merged static holder (kotlin.ResultKt's throwOnFailure, among others) under the name the decompiled
// app.contacts code uses.
package util;

public final class Helpers {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
