// Stand-in for Compose runtime's Composer.Empty under the name R8 gave it.
package Q

object l_2 {
    @JvmField val P: Any = androidx.compose.runtime.Composer.Empty
}
