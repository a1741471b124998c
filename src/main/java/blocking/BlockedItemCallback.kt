package blocking

import functions.Callback0
import functions.Callback1

/** Runs [action] on the blocked number it holds. */
class BlockedItemCallback(private val action: Callback1, private val item: Any?, private val kind: Int) : Callback0 {
    override fun invoke(): Any? = action.invoke(item)
}
