/*
 * Bundles a title, message, optional request launcher and the platform permission names checked as
 * one unit.
 */
package com.rendanex.model

import android.content.Context
import android.content.pm.PackageManager

import androidx.annotation.Keep

import app.permission.PermissionRequest

import androidx.core.content.ContextCompat

@Keep
data class Permission(
    var title: String = "",
    var msg: String = "",
    var launcher: PermissionRequest? = null,
    var permissions: List<String> = mutableListOf(),
) {
    /**
     * True only when every listed permission is granted; an empty list yields true.
     */
    fun granted(context: Context): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
