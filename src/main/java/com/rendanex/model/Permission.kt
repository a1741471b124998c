package com.rendanex.model

import android.content.Context
import android.content.pm.PackageManager

import androidx.annotation.Keep

import app.permission.PermissionLauncher

import n4.f_2

@Keep
data class Permission(
    var title: String = "",
    var msg: String = "",
    var launcher: PermissionLauncher? = null,
    var permissions: List<String> = mutableListOf(),
) {
    /**
     * True only if every listed permission is granted. An empty list returns true.
     */
    fun granted(context: Context): Boolean {
        return permissions.all {
            f_2.a(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
