// Stand-in for kotlinx.collections.immutable.ImmutableList under the name R8 gave it.
package L7

typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
