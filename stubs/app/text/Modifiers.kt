// Stand-ins: Compose's Modifier.Element and its private ComposedModifier under the names the copied fold lambdas use.
package app.text

typealias Element = androidx.compose.ui.Modifier.Element

interface Placeholder : Element
