/*
 * Routes a dialog button click to one of several actions chosen by kind, casting payload to the
 * state type that action expects. Several branches read the checked radio buttons from the
 * dialog's binding, store the result in shared preferences through PreferenceWriter or a
 * preferences editor, and then invoke the state's callback. Other branches only dismiss the dialog
 * and report to a callback. Kind and payload must be paired when the handler is built, because a
 * mismatched payload fails its cast only when the button is clicked.
 */
package app.dialog

import app.contacts.picker.ContactSourceDialogState
import app.contacts.picker.SortOrderDialogState
import app.dialogs.ConfirmDialogState
import app.dialogs.DateFormatDialogState
import app.dialogs.DialogActionState
import app.dialogs.DialogHolder
import app.dialogs.ListPickerState
import app.dialogs.ToggleDialogState
import app.dialogs.ViewTypeDialogState
import app.extensions.getBasePrefs
import app.helpers.getAppPrefs
import app.prefs.PreferenceWriter
import app.speeddial.FilterContactSourcesAdapter
import android.content.DialogInterface
import android.content.Intent
import com.google.gson.internal.d_2
import org.priroto.commons.views.MyCompatRadioButton
import org.priroto.phone.R
import org.priroto.phone.activities.MainActivity
import org.priroto.phone.activities.SplashActivity

/**
 * Click listener shared by several dialogs; [kind] selects the action that is run for [payload].
 */
class DialogActionHandler(val kind: Int, val payload: Any) : DialogInterface.OnClickListener {
    /**
     * which is the clicked index or button value passed by the dialog; only kind 0 reads it.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val openSource = payload as (ImageSource) -> Unit
                // Index 0 opens the camera; any other value, including a button constant, picks
                // the gallery.
                openSource(if (which == 0) ImageSource.CAMERA else ImageSource.GALLERY)
            }
            1 -> {
                val dlg = payload as DateFormatDialogState
                val activity = dlg.activity
                val config = activity.getBasePrefs()
                val b = dlg.binding
                val checkedId = b.dateFormatGroup.checkedRadioButtonId
                // Maps the checked radio button to a date pattern; an unmatched id, such as -1
                // when nothing is checked, falls back to dd-MM-yyyy.
                val format = when (checkedId) {
                    b.formatDotted.id -> "dd.MM.yyyy"
                    b.formatSlashed.id -> "dd/MM/yyyy"
                    b.formatUsSlashed.id -> "MM/dd/yyyy"
                    b.formatIso.id -> "yyyy-MM-dd"
                    b.formatDayMonthName.id -> "d MMMM yyyy"
                    b.formatMonthNameDay.id -> "MMMM d yyyy"
                    b.formatUsDashed.id -> "MM-dd-yyyy"
                    else -> "dd-MM-yyyy"
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in this click already see the new format.
                config.prefs.edit().putString("date_format", format).apply()
                val baseConfig = activity.getBasePrefs()
                val use24 = b.use24HourFormat.isChecked
                PreferenceWriter.putBoolean(baseConfig.prefs, "use_24_hour_format", use24)
                // The callback runs only after both the date format and the 24-hour flag are
                // stored, so it reads both new values.
                dlg.callback.invoke()
            }
            2 -> {
                val dlg = payload as ViewTypeDialogState
                // Stores 1 when the first view-type radio is checked and 2 in every other case.
                val value = if ((dlg.binding.viewTypeOneRadio as MyCompatRadioButton).isChecked) 1 else 2
                PreferenceWriter.putInt(dlg.config.prefs, "view_type", value)
                dlg.callback.invoke()
            }
            3 -> {
                val dlg = payload as DialogHolder
                // The dialog is dismissed before the callback, so the callback runs with the
                // dialog already closed.
                dlg.alertDialog?.dismiss()
                dlg.callback.invoke()
            }
            4 -> {
                val state = payload as ListPickerState
                val position = state.selectedIndex
                // When canSelect is false the click is ignored and the dialog stays open.
                if (state.canSelect) {
                    val selected = state.items[position]
                    val value = selected.value
                    // The chosen item's value is handed over before the dialog closes.
                    state.callback.invoke(value)
                    state.alertDialog?.dismiss()
                }
            }
            5 -> {
                val dlg = payload as ToggleDialogState
                dlg.complete(false)
            }
            6 -> {
                val dlg = payload as DialogActionState
                // Reports an empty string, zero and false to the callback, then dismisses.
                dlg.callback.invoke("", 0, false)
                dlg.alertDialog?.dismiss()
            }
            7 -> {
                val holder = payload as ConfirmDialogState
                holder.alertDialog?.dismiss()
                holder.callback.invoke()
            }
            8 -> {
                val dlg = payload as SortOrderDialogState
                val radioId = dlg.getBinding().sortingGroup.checkedRadioButtonId
                // Picks a base sort value from the checked sorting radio; an unmatched id gives
                // 262144.
                var sortOrder = when (radioId) {
                    R.id.filter_by_nothing -> 128
                    R.id.filter_by_name -> 256
                    R.id.filter_by_emoji_catagory -> 512
                    R.id.filter_by_count -> 65536
                    R.id.filter_by_catagory -> 131072
                    else -> 262144
                }

                // 131072 is the custom order, which has no descending variant
                if (sortOrder != 131072 && dlg.getBinding().orderGroup.checkedRadioButtonId == R.id.order_by_desc) {
                    // The descending choice adds bit 1024 to the base; for example name (256)
                    // descending gives 256 or 1024 = 1280.
                    sortOrder = sortOrder or 1024
                }

                val config = dlg.config
                // For favorites the custom order is kept as a separate flag and leaves sort_order
                // untouched, while any other choice clears the flag and stores the value; outside
                // favorites every value, even 131072, goes straight to sort_order.
                if (dlg.forFavorites) {
                    if (sortOrder == 131072) {
                        PreferenceWriter.putBoolean(config.prefs, "favorites_custom_order_selected", true)
                    } else {
                        PreferenceWriter.putBoolean(config.prefs, "favorites_custom_order_selected", false)
                        PreferenceWriter.putInt(config.prefs, "sort_order", sortOrder)
                    }
                } else {
                    PreferenceWriter.putInt(config.prefs, "sort_order", sortOrder)
                }
                dlg.callback()
            }
            9 -> {
                val dlg = payload as ContactSourceDialogState
                val stateVal = dlg.binding.value
                val listView = stateVal.sourcesList
                val adapter = listView.adapter as FilterContactSourcesAdapter
                val itemsToCheck = adapter.items

                // Sources whose hash codes are among the adapter's selected keys count as checked.
                val checkedSources = itemsToCheck.filter {
                    adapter.selectedKeys.contains(it.hashCode())
                }

                // The sources left unchecked are the ones saved under the ignored sources key.
                val sourcesToSave = dlg.allSources.filter { !checkedSources.contains(it) }
                val selectedItems = sourcesToSave.map {
                    // Every source of type smt_private is saved as that type string instead of its
                    // identifier, so all of them collapse into one entry of the set.
                    if (it.type == "smt_private") "smt_private" else it.getIdentifier()
                }.toHashSet()

                val activity = dlg.activity
                // Preferences are rewritten and the callback invoked only when the new set differs
                // from what d_2.s returns for the activity; the dialog is dismissed either way.
                if (d_2.s(activity) != selectedItems) {
                    activity.getAppPrefs().prefs.edit().remove("ignored_contact_sources_2")
                        .putStringSet("ignored_contact_sources_2", selectedItems).apply()
                    dlg.callback()
                }

                dlg.alertDialog?.dismiss()
            }
            else -> {
                // Any kind outside 0 to 9 treats the payload as the main activity and starts the
                // splash activity with two intent flags combined by bitwise or.
                val activity = payload as MainActivity
                activity.startActivity(Intent(activity, SplashActivity::class.java).apply { addFlags(32768 or 268435456) })
            }
        }
    }
}
