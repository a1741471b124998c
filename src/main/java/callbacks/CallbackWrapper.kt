package callbacks

/** Hands the picked value on to the waiting callback. */
class CallbackWrapper(@JvmField val kind: Int, @JvmField val callback: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback(value)
    }
}
