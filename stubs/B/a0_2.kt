// Stand-in for foundation's FlingBehavior under the name R8 gave it.
package B

typealias a0_2 = androidx.compose.foundation.gestures.FlingBehavior
