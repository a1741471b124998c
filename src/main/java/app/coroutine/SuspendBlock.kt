package app.coroutine

class SuspendBlock(
    val receiver: Any?,
    completion: u7.e_2<Any?>,
    val block: B7.e_2<Any?, Any?, Any?>,
) : w7.g_2(completion) {
    /**
     * label only moves forward, 0 to 1 to 2; a third resume falls into the error branch.
     */
    var label = 0

    // Runs the block on the first resume and hands back the result on the second.
    override fun q(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                T6.c_2.v(result)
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
