// Stand-in for Compose ui's Modifier under another name the decompiled code uses.
package app.text

typealias Modifier = androidx.compose.ui.Modifier
