/*
 * Mirrors two blocking preferences into Compose state, shows the repository's blocked list and
 * routes import and export picks to BlockedNumbersCallbacks. A preference listener kept from
 * onCreate to onDestroy re-reads the switches on every change. onResume rechecks the default
 * dialer and refreshes the repository each time the screen comes back.
 */
package org.priroto.commons.activities

import android.app.role.RoleManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.telecom.TelecomManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.blocking.BaseActivity
import app.blocking.BlockedNumbersCallbacks
import app.blocking.BlockedNumbersScreen
import app.blocking.BlockingRepository
import app.blocking.ContextSupplier
import config.PrefsHolder
import java.io.File

/** Lists the system blocked numbers and lets the user add, edit, delete, import and export them. */
class ManageBlockedNumbersActivity : BaseActivity() {
    private val y0: Lazy<Any?> = lazy(ContextSupplier(this, 0))
    val z0: Lazy<Any?> = lazy(ContextSupplier(this, 1))

    private val blockUnknown = mutableStateOf(false)
    private val blockHidden = mutableStateOf(false)
    private val isDefaultDialer = mutableStateOf(false)
    /**
     * Any key change re-reads both switches; which key changed is ignored.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> readPrefs() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContent so the first composition already shows the stored values.
        readPrefs()
        n0(this).prefs.registerOnSharedPreferenceChangeListener(prefsListener)
        val repository = z0.value as BlockingRepository
        setContent {
            // isDefaultDialer.value is read inside the composition, so the assignment in onResume
            // recomposes the screen; the two switches go in as state objects.
            BlockedNumbersScreen(this, true, isDefaultDialer.value, blockUnknown, blockHidden, repository.numbers)
        }
    }

    override fun onResume() {
        super.onResume()
        // The app counts as default dialer only when Telecom's default dialer package is this
        // app's package.
        isDefaultDialer.value = getSystemService(TelecomManager::class.java)!!.defaultDialerPackage == packageName
        (z0.value as BlockingRepository).refresh()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; without it the preferences would keep calling
        // into a destroyed screen.
        n0(this).prefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
        super.onDestroy()
    }

    private fun readPrefs() {
        val prefs = n0(this).prefs
        blockUnknown.value = prefs.getBoolean("block_unknown_numbers", false)
        blockHidden.value = prefs.getBoolean("block_hidden_numbers", false)
    }

    /** Asks to become the caller-id and spam app, which lets the system screen calls through it. */
    fun l0() {
        val roleManager = getSystemService(RoleManager::class.java)!!
        // The request is made only when the system offers the role and it isn't held yet, so a
        // holder is not asked again.
        if (roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING) && !roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {
            startActivityForResult(roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING), REQUEST_CALLER_ID)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, or one without a uri, leaves nothing to import or export.
        if (resultCode != RESULT_OK || uri == null) {
            return
        }
        if (requestCode == REQUEST_IMPORT) {
            // A picked document is copied to a file first; a plain file is read where it is.
            if (uri.scheme == "file") {
                BlockedNumbersCallbacks(this, 5)(uri.path)
            } else {
                val copy = File(cacheDir, "blocked_numbers_import.txt")
                try {
                    // A null stream from openInputStream throws here and is caught, like a failed
                    // copy, and shown as an error.
                    contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
                    BlockedNumbersCallbacks(this, 5)(copy.absolutePath)
                } catch (e: Exception) {
                    app.extensions.IconSet.showError(this, e)
                }
            }
        } else if (requestCode == REQUEST_EXPORT) {
            // Mode "wt" opens the picked document for writing and truncates it, so an export
            // replaces its old contents.
            BlockedNumbersCallbacks(this, 7)(contentResolver.openOutputStream(uri, "wt"))
        }
    }

    companion object {
        @JvmField
        val A0 = 0
        const val REQUEST_IMPORT = 11
        const val REQUEST_EXPORT = 21
        const val REQUEST_CALLER_ID = 1010

        /** The settings, read once per screen. */
        @JvmStatic
        fun n0(activity: ManageBlockedNumbersActivity): PrefsHolder = activity.y0.value as PrefsHolder
    }
}
