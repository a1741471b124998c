// Stands in for kotlin.text.trim(CharSequence) under an R8 name.
package textutils

fun CharSequence.trimSpaces(): CharSequence = this.trim()
