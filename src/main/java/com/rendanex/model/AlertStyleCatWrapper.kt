/*
 * Wraps a list of style categories, empty by default.
 */
package com.rendanex.model

import androidx.annotation.Keep

@Keep
public data class AlertStyleCatWrapper(
  public var list: List<AlertStyleCat> = ArrayList()
)
