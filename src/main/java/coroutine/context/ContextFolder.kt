/*
 * Acts as the step function that fold passes along CombinedContext chains. STRING_FOLDER builds
 * the comma-separated text for toString, and CONTEXT_FOLDER merges each folded element into an
 * accumulated context for plus. Both are shared stateless instances chosen by kind.
 */
package coroutine.context

class ContextFolder(
    val kind: Int,
) : (Any?, Any?) -> Any? {

    // Kind 0 joins elements into text; any other kind adds an element to a context, keeping the interceptor last.
    override fun invoke(acc: Any?, element: Any?): Any? = when (kind) {
        0 -> {
            val acc = acc as String
            val element = element as Element

            // The first element gets no leading separator.
            if (acc.length == 0) {
                element.toString()
            } else {
                "$acc, $element"
            }
        }
        else -> {
            val acc = acc as CoroutineContextHolder
            val element = element as Element

            // Removing any element with the same key first makes the incoming element replace it.
            val coroutineContextHolder = acc.minusKey(element.key)
            if (coroutineContextHolder === EmptyContext) {
                element
            } else {
                val continuationInterceptorKey = InterceptorKey

                val interceptor: Interceptor? = coroutineContextHolder[continuationInterceptorKey]
                if (interceptor == null) {
                    CombinedContext(element, coroutineContextHolder)
                } else {
                    val left = coroutineContextHolder.minusKey(continuationInterceptorKey)
                    if (left === EmptyContext) {
                        CombinedContext(interceptor, element)
                    } else {
                        CombinedContext(interceptor, CombinedContext(element, left))
                    }
                }
            }
        }
    }

    companion object {

        @JvmField
        val STRING_FOLDER = ContextFolder(0)

        @JvmField
        val CONTEXT_FOLDER = ContextFolder(1)
    }
}
