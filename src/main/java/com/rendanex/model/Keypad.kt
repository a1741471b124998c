/*
 * Persists the chosen keypad theme as the single Sugar ORM row of its table. The color list is not
 * a column; save serializes it to JSON in strColors, and ensureColor rebuilds it after loading, so
 * getKeypad is the read path that returns a usable keypad.
 */
package com.rendanex.model

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.orm.SugarRecord
import com.orm.dsl.Ignore

@Keep
data class Keypad(
    var name: String = "",
    var thumb: String = "",
    @field:Ignore
    var colors: MutableList<String> = arrayListOf(),
    var type: Int = TYPE_LINNER,
    @field:Ignore
    var isSelected: Boolean = false,
    private var strColors:String = "",
) : SugarRecord() {

    // The no-argument constructor uses type 1, unlike the parameter default
    constructor() : this("", "", arrayListOf(), 1, false)

    fun ensureColor() {
        // Only fills an empty list: stored JSON wins, otherwise white then black are used as
        // defaults.
        if (colors.isEmpty()) {
            if (strColors.isEmpty()) {
                colors.clear()
                colors.add("#ffffff")
                colors.add("#000000")
            } else {
                colors.clear()
                colors.addAll(Gson().fromJson(strColors,object : TypeToken<MutableList<String>>(){}.type))
            }
        }
    }

    fun isNone() = name.isEmpty()

    override fun save(): Long {
        // Clearing the table first keeps at most one saved keypad.
        SugarRecord.deleteAll(Keypad::class.java)
        strColors = Gson().toJson(colors)
        return super.save()
    }

    fun isProItem(): Boolean {
        return thumb.startsWith("pro_")
    }

    companion object {
        const val TYPE_LINNER = 0

        fun getKeypad(): Keypad? {
            val listAll = SugarRecord.listAll(Keypad::class.java)
            if (listAll.isNotEmpty()) {
                listAll.first().ensureColor()
                return listAll.first()
            }
            return null
        }
    }
}
