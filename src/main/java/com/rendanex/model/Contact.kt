/*
 * Plain data holder for a contact's id, group, name, color and selection flag.
 */
package com.rendanex.model

import android.graphics.Color

import androidx.annotation.Keep

@Keep
data class Contact(
    var contactId: Long = 0,
    var group: String = "",
    var name: String = "",
    var color: Int = Color.BLACK,
    var select: Boolean = false,
)
