// Stand-in helper: the failed-result value that kotlin.ResultKt makes, which Kotlin code outside the standard library cannot make.
package w7;

final class Failures {
    static Object of(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
