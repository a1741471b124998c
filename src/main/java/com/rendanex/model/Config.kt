/*
 * Keeps app-wide appearance settings (theme, dialer and caller backgrounds, animation) as a single
 * Sugar ORM record. getConfig returns the first stored row or creates one. Each apply method loads
 * that row afresh, changes its fields and saves it, so the instance it is called on is not
 * modified.
 */
package com.rendanex.model

import com.orm.SugarRecord

import androidx.annotation.Keep

@Keep
data class Config(var theme: Int = THEME_DARK,
                  var dialerBgPath : String = "",
                  var dialerBgThumb : String = "",
                  var dialerBgType : Int = Bg.TYPE_SHADER,
                  var callerBgPath : String = "",
                  var callerBgThumb : String = "",
                  var callerBgType : Int = Bg.TYPE_SHADER,
                  var animation: Int = 0) : SugarRecord() {

    companion object {
        const val THEME_DARK = 1
        const val THEME_LIGHT = 2

        // Returns the stored config, creating and saving a default one if none exists
        fun getConfig() : Config {
            val list = SugarRecord.listAll(Config::class.java)
            if(!list.isNullOrEmpty()) return list[0]
            // save returns the new row id, which is set on the returned instance.
            return Config().apply { setId(save()) }
        }
    }

    fun applyTheme(theme: Int) {
        getConfig().apply {
            this.theme = theme
            save()
        }
    }

    fun applyDialer(path: String, thumb: String, type: Int){
        getConfig().apply {
            dialerBgPath = path
            dialerBgThumb = thumb
            dialerBgType = type
            save()
        }
    }

    fun applyAnimation(type: Int){
        getConfig().apply {
            animation = type
            save()
        }
    }

    fun applyCaller(path: String, thumb: String, type: Int){
        getConfig().apply {
            callerBgPath = path
            callerBgThumb = thumb
            callerBgType = type
            save()
        }
    }

    /**
     * True when either the dialer path or the dialer thumb is empty; this checks this instance,
     * not the stored row.
     */
    fun isDefault() : Boolean{
        return (dialerBgPath.isEmpty() || dialerBgThumb.isEmpty())
    }
}
