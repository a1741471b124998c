package app.coroutine

class SuspendBlockWithContext(
    completion: u7.e_2<Any?>,
    contextHolder: u7.j_2?,
    val block: B7.e_2<Any?, Any?, Any?>,
    val receiver: Any?,
) : w7.c_2(completion, contextHolder) {
    var label = 0

    // Runs the block on the first resume and hands back the result on the second.
    override fun q(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                T6.c_2.v(result)
                // The block receives this object as its continuation, so its later resume
                // re-enters q with label 1.
                block.g(receiver, this)
            }
            1 -> {
                label = 2
                T6.c_2.v(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
