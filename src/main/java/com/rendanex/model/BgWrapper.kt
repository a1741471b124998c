/*
 * Holds a mutable list of backgrounds as one object.
 */
package com.rendanex.model

import androidx.annotation.Keep

@Keep
data class BgWrapper(var list: MutableList<Bg> = mutableListOf()) {

    override fun toString() = "BgWrapper(list=$list)"

}
