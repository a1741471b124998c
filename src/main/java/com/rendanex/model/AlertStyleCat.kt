/*
 * Style category; priority is 1 if the text contains the name, else 0.
 */
package com.rendanex.model

import androidx.annotation.Keep

@Keep
public data class AlertStyleCat(
  public var name: String = "",
  public var selected: Boolean = false
) {
  public fun priority(adaptiveFolders: String): Int = if (adaptiveFolders.contains(name)) 1 else 0
}
