/*
 * Wraps a list of alert styles, empty by default.
 */
package com.rendanex.model

import androidx.annotation.Keep

@Keep
public class AlertStyleWrapper(
  public var list: List<AlertStyle> = ArrayList()
)
