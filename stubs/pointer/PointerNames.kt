// Stand-in names for Compose ui's pointer input types as the decompiled drag-selection code names them.
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
