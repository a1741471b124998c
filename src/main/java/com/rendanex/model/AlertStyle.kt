/*
 * Models an alert style stored with Sugar ORM, where getStyle reads the first stored row or falls
 * back to a default, and save uses that row's id. The thumb and isSelected fields are marked
 * Ignore, so they are not persisted.
 */
package com.rendanex.model

import androidx.annotation.Keep
import com.orm.SugarRecord
import com.orm.dsl.Ignore

@Keep
public data class AlertStyle(
  public var path: String = "",
  @field:Ignore public var thumb: String = "",
  public var type: Int = TYPE_DEF,
  public var extraData: String = "",
  @field:Ignore public var isSelected: Boolean = false
) : SugarRecord() {

  // Reuses the stored record's id so the saved style is overwritten rather than added.
  public override fun save(): Long {
    val style = getStyle()
    // A default style from an empty table has a null id, so this object keeps its own id and save
    // inserts it.
    if (style.id != null && style.id > 0L) this.id = style.id
    return super.save()
  }

  public val isNone: Boolean
    get() = path.startsWith("none")

  public val isProItem: Boolean
    get() = path.contains("pro_")

  public val isRemoteItem: Boolean
    get() = thumb.startsWith("gs:")

  public companion object {
    public const val TYPE_DEF: Int = 0

    public const val TYPE_RGB: Int = 1

    public fun getStyle(): AlertStyle {
      val list: List<AlertStyle> = SugarRecord.listAll(AlertStyle::class.java)
      var styleType: AlertStyle = AlertStyle()
      if (!list.isEmpty()) {
        styleType = list.first()
      }
      return styleType
    }
  }
}
