/*
 * Describes a selectable background as a type code plus a thumbnail string, and parcels both so it
 * can travel between Android components. The companion maps type codes to filename prefixes and
 * back, so a thumbnail name starting with the shader or video prefix yields that type and anything
 * else falls back to image.
 */
package com.rendanex.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Bg(val type: Int = TYPE_IMG, var thumb: String = "") : Parcelable {

    companion object {
        const val TYPE_IMG = 1 //typeMatch with filename prefix
        const val TYPE_VIDEO = 2
        const val TYPE_SHADER = 3
        const val TYPE_DEFAULT = 4

        @JvmField
        val CREATOR: Parcelable.Creator<Bg> = Creator()

        fun getTypePrefix(type: Int): String {
            return when (type) {
                TYPE_IMG -> "IMAGE_"
                TYPE_VIDEO -> "VIDEO_"
                TYPE_SHADER -> "SHADER_"
                else -> "IMAGE_"
            }
        }

        /**
         * Shader is checked before video; for example "VIDEO_x" returns TYPE_VIDEO, while "x.png"
         * or an empty name returns TYPE_IMG.
         */
        fun getBgType(thumbName: String): Int {
            return when {
                (thumbName.startsWith(getTypePrefix(TYPE_SHADER))) -> TYPE_SHADER
                (thumbName.startsWith(getTypePrefix(TYPE_VIDEO))) -> TYPE_VIDEO
                else -> TYPE_IMG
            }
        }
    }

    class Creator : Parcelable.Creator<Bg> {
        override fun createFromParcel(parcel: Parcel): Bg {
            // Reads the int and then the string, matching the order writeToParcel writes them.
            return Bg(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Bg?> {
            return arrayOfNulls(size)
        }
    }

    fun isNone(): Boolean{
        return thumb.isEmpty()
    }

    fun isProItem(): Boolean {
        return thumb.contains("pro_")
    }

    fun path() : String {
        return thumb
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString() = "Bg(type=$type, thumb=$thumb)"

}
