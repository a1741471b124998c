/*
 * Stores the answer and reject button choices with Sugar ORM and passes them through a Parcel.
 * writeToParcel writes type, answer and reject in that order, and Creator reads them back in the
 * same order, so the two must change together.
 */
package com.rendanex.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.orm.SugarRecord

@Keep
public class AnswerButton(
  public var type: Int = 0,
  public var answer: String = "",
  public var reject: String = ""
) : SugarRecord(), Parcelable {

  public override fun describeContents(): Int = 0

  /**
   * Counts as pro only when both answer and reject contain the pro_ marker.
   */
  public val isProItem: Boolean
    get() = answer.contains("pro_") && reject.contains("pro_")

  public override fun writeToParcel(out: Parcel, flags: Int): Unit {
    out.writeInt(type)
    out.writeString(answer)
    out.writeString(reject)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AnswerButton> = Creator()

    public fun getStyle(): AnswerButton = SugarRecord.first(AnswerButton::class.java) ?: AnswerButton()
  }

  public class Creator : Parcelable.Creator<AnswerButton> {
    public override fun createFromParcel(parcel: Parcel): AnswerButton =
      AnswerButton(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

    public override fun newArray(size: Int): Array<AnswerButton?> = arrayOfNulls(size)
  }
}
