// Stand-in for Kotlin's function interfaces under the names R8 gave them (a_2 = Function0; c_2, e_2, f_2 = Function1..3 with renamed invoke).
package B7

interface a_2<R> : Function0<R>

interface c_2<P1, R> {
    fun h(p: P1): R
}

interface e_2<P1, P2, R> {
    fun g(p1: P1, p2: P2): R
}

interface f_2<P1, P2, P3, R> {
    fun f(p1: P1, p2: P2, p3: P3): R
}
