// Stand-in for ui-text's TextFieldValue and OffsetMapping under the names the decompiled code uses.
package input

typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
typealias OffsetMapper = androidx.compose.ui.text.input.OffsetMapping
