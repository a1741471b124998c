// Stand-in for foundation's MutatePriority under the name the decompiled code uses.
package gestures

typealias Priority = androidx.compose.foundation.MutatePriority
