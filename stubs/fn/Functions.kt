// Stand-ins for kotlin.jvm.functions.Function0..Function3 under the names (and invoke names) the decompiled lambdas use.
package fn

interface Fn0 : () -> Any?

interface Fn1 : (Any?) -> Any? {
    fun invoke1(o: Any?): Any?
    override fun invoke(p1: Any?): Any? = invoke1(p1)
}

interface Fn2 : (Any?, Any?) -> Any? {
    fun invoke2(o: Any?, o1: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke2(p1, p2)
}

interface Fn3 : (Any?, Any?, Any?) -> Any? {
    fun invoke3(o: Any?, o1: Any?, o2: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = invoke3(p1, p2, p3)
}
