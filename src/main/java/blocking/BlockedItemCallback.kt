package blocking


/** Runs [action] on the blocked number it holds. */
class BlockedItemCallback(private val action: (Any?) -> Any?, private val item: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = action.invoke(item)
}
