/*
 * Holds a mutable list of Keypad entries in one object.
 */
package com.rendanex.model

import androidx.annotation.Keep

@Keep
data class KeypadWrapper(
    var list: MutableList<Keypad> = arrayListOf()
)
