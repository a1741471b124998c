/*
 * Exercises ManageBlockedNumbersActivity against FakeBlockedNumberProvider, registered under the
 * blocked-numbers authority. It covers opening from settings, adding through a dialog, deleting,
 * the two blocking switches, export to a file, import through the document picker and through the
 * app's own file list, and an import with no numbers. The screen is Compose, so the tests find and
 * press things by text or description through the helpers beside this class. They wait with
 * waitUntil because loads and writes run off the main thread, and they compare provider.rows with
 * what the screen shows.
 */
package org.priroto.commons.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telecom.TelecomManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.priroto.phone.activities.SettingsActivity
import app.blocking.BlockedNumbersCallbacks
import android.os.Environment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ManageBlockedNumbersActivityTest {
    private lateinit var provider: FakeBlockedNumberProvider

    @Before
    fun setUp() {
        // A new provider is registered before each test, so rows seeded by one test are not seen
        // by another.
        provider = Robolectric.setupContentProvider(FakeBlockedNumberProvider::class.java, "com.android.blockednumber")
    }

    private fun open(): ManageBlockedNumbersActivity {
        val activity = Robolectric.buildActivity(ManageBlockedNumbersActivity::class.java).setup().get()
        // Any text on screen means the first composition has drawn. Tests that seed rows still
        // wait for a specific number, since the list may fill later.
        waitUntil { texts(activity.window.decorView).isNotEmpty() }
        return activity
    }

    private fun screen(activity: Activity) = activity.window.decorView

    @Test
    fun opensFromSettingsAndShowsTheBlockedNumbers() {
        provider.rows[1L] = "5551234"
        provider.rows[2L] = "5559876"
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The settings entry must start the blocked-numbers screen; the recorded intent is
        // replayed to build it.
        settings.findViewById<android.view.View>(org.priroto.phone.R.id.settings_blocked_numbers)!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        val activity = Robolectric.buildActivity(ManageBlockedNumbersActivity::class.java, intent).setup().get()
        waitUntil { texts(screen(activity)).contains("5559876") }
        assertTrue(texts(screen(activity)).containsAll(listOf("5551234", "5559876")))
    }

    @Test
    fun addsANumberThroughTheDialog() {
        val activity = open()
        click(screen(activity), "Add a blocked number")
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = dialogView(ShadowDialog.getLatestDialog())
        waitUntil { texts(dialog).contains("OK") }
        typeInto(dialog, "5550000")
        // Runs the full five-second wait so the typed text has reached the dialog's state before
        // OK is pressed.
        waitUntil { false }
        click(dialog, "OK")
        waitUntil { texts(screen(activity)).contains("5550000") }
        // The provider started empty, so exactly one row holding the typed number shows a single
        // insert.
        assertEquals(listOf("5550000"), provider.rows.values.toList())
        assertTrue(texts(screen(activity)).contains("5550000"))
    }

    @Test
    fun deletesANumber() {
        provider.rows[1L] = "5551234"
        provider.rows[2L] = "5559876"
        val activity = open()
        waitUntil { texts(screen(activity)).contains("5559876") }
        // Index 0 is the first Delete, on the first row shown, 5551234, so only 5559876 should
        // remain.
        click(screen(activity), "Delete", 0)
        waitUntil { !texts(screen(activity)).contains("5551234") }
        assertEquals(listOf("5559876"), provider.rows.values.toList())
        assertFalse(texts(screen(activity)).contains("5551234"))
    }

    @Test
    fun switchesBlockUnknownAndHidden() {
        val context: Context = RuntimeEnvironment.getApplication()
        // The app is made the default dialer before the screen opens. The test then expects both
        // switches to turn on and stay on.
        shadowOf(context.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(context.packageName)
        val activity = open()
        click(screen(activity), "Block calls from numbers not saved in contacts")
        click(screen(activity), "Block calls from hidden numbers")
        // A five-second drain lets the preference writes and recomposition finish before both
        // values are read.
        waitUntil { false }
        val prefs = ManageBlockedNumbersActivity.n0(activity).prefs
        assertTrue(prefs.getBoolean("block_unknown_numbers", false))
        assertTrue(prefs.getBoolean("block_hidden_numbers", false))
        val states = nodes(screen(activity)).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        // Exactly two toggleable nodes must be on screen, and both must be on.
        assertEquals(listOf(ToggleableState.On, ToggleableState.On), states)
    }

    @Test
    fun exportsTheListToATextFile() {
        provider.rows[1L] = "5551234"
        provider.rows[2L] = "5559876"
        val activity = open()
        click(screen(activity), "More options")
        waitUntil { texts(screen(activity)).contains("Export") }
        click(screen(activity), "Export")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        // The create-document request uses request code 21. The result below hands back a file uri
        // in the cache directory, and the export must write one number per line in provider order.
        assertEquals(21, request.requestCode)
        val target = File(activity.cacheDir, "export.txt")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(target)))
        waitUntil { target.exists() && target.readLines().size == 2 }
        assertEquals(listOf("5551234", "5559876"), target.readLines())
    }

    @Test
    fun importsATextFile() {
        val activity = open()
        val source = File(activity.cacheDir, "numbers.txt")
        // Newlines, and a comma followed by a space, both separate numbers. This text therefore
        // yields 5551111, 5552222 and 5553333, in that order.
        source.writeText("5551111\n5552222, 5553333\n")
        click(screen(activity), "More options")
        waitUntil { texts(screen(activity)).contains("Import") }
        click(screen(activity), "Import")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(source)))
        waitUntil { texts(screen(activity)).contains("5553333") }
        assertEquals(listOf("5551111", "5552222", "5553333"), provider.rows.values.toList())
        assertTrue(texts(screen(activity)).containsAll(listOf("5551111", "5552222", "5553333")))
    }

    @Test
    fun importsAFileChosenInTheFilePicker() {
        val activity = open()
        val source = File(Environment.getExternalStorageDirectory(), "picked.txt")
        source.writeText("5554444\n")
        // Before Android 10 the import goes through the app's own file picker.
        BlockedNumbersCallbacks(activity, 10)(true)
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        val adapter = picker.listView.adapter
        // The list dialog shows file names. The test finds the row reading picked.txt and clicks
        // it, which must import its single number.
        val index = (0 until adapter.count).first { adapter.getItem(it) == "picked.txt" }
        shadowOf(picker).clickOnItem(index)
        waitUntil { texts(screen(activity)).contains("5554444") }
        assertEquals(listOf("5554444"), provider.rows.values.toList())
    }

    @Test
    fun importOfAnEmptyFileChangesNothingAndSaysItFailed() {
        val activity = open()
        val source = File(activity.cacheDir, "empty.txt")
        // The file holds only blank lines and a lone comma, so there is no number to import. The
        // screen must show the failure toast and write nothing.
        source.writeText("\n , \n")
        BlockedNumbersCallbacks(activity, 5)(source.absolutePath)
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Import or export failed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(provider.rows.isEmpty())
    }
}
