/*
 * Turns cursor rows into entries appended to a caller-owned list and reads display initials back
 * out of that list. The constructor's mode picks the work: 0 builds selectable numbers, 1 builds
 * contact groups, 2 folds phone rows into one contact per raw id, and 3 or more look up initials
 * by index. The list's elements must match the mode, or the casts throw.
 */
package app.storage

import android.database.Cursor
import android.telephony.PhoneNumberUtils
import records.ContactRecord as Contact
import app.blocked.model.SelectableItem
import app.address.Initial
import contacts.PhoneNumber as ContactNumber
import app.address.ContactGroup
import contacts.SimpleContact as ContactRow
import helpers.getIntValue
import helpers.getLongValue
import helpers.getStringValue
import helpers.normalizeNumber
import helpers.normalizeString
import java.util.Locale

class ContactCursorMapper(
    private val items: ArrayList<Any?>,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any = when (mode) {
        0, 1, 2 -> readRow(arg as Cursor)
        else    -> initialOf((arg as Number).toInt())
    }

    /**
     * Any exception, such as an index past the end or a non-Contact element, yields Initial(""),
     * as does an empty display name through take(1); only modes other than 3 apply
     * normalizeString.
     */
    fun initialOf(idx: Int): Initial = when (mode) {
        3 -> try {
            Initial(
                (items[idx] as Contact).displayName().take(1).uppercase(Locale.getDefault())
            )
        } catch (e: Exception) { Initial("") }
        else -> try {
            Initial(
                (items[idx] as Contact).displayName()
                    .take(1).uppercase(Locale.getDefault()).normalizeString()
            )
        } catch (e: Exception) { Initial("") }
    }

    fun readRow(cursor: Cursor) {
        when (mode) {
            0 -> {
                val rawId = cursor.getLongValue("_id")
                val number = cursor.getStringValue("original_number") ?: ""
                // Falls back to the original number, then to an empty string.
                val e164var = cursor.getStringValue("e164_number") ?: number;
                val normalized = e164var.normalizeNumber()
                items.add(SelectableItem(rawId, number, normalized))
            }
            1 -> {
                val rawId    = cursor.getLongValue("_id")
                val title    = cursor.getStringValue("title") ?: return
                val sysId    = cursor.getStringValue("system_id")
                val isDupe   = items.map { (it as ContactGroup).name }.contains(title)
                // A repeated title is skipped only when the row has a system_id; with a null
                // system_id a second "Work" entry is still added.
                if (!isDupe || sysId == null) {
                    items.add(ContactGroup(rawId, title))
                }
            }
            else -> {
                val e164var = cursor.getStringValue("data4")
                    ?: cursor.getStringValue("data1")?.let { PhoneNumberUtils.normalizeNumber(it) }
                    ?: return
                val rawId    = cursor.getIntValue("raw_contact_id")
                val contactId = cursor.getIntValue("contact_id")
                val type = cursor.getIntValue("data2")
                val label = cursor.getStringValue("data3") ?: ""
                val isDefault = cursor.getIntValue("is_primary") != 0
                val row  = items.firstOrNull { (it as ContactRow).rawId == rawId }
                // The first row for a raw_contact_id creates an empty contact and later rows only
                // append to it, so three rows for id 7 yield one contact with three numbers.
                if (row == null) {
                    items.add(ContactRow(rawId, contactId,"","" , arrayListOf(), arrayListOf(), arrayListOf()))
                }
                val contactNumber =
                    ContactNumber(e164var, type, label, e164var, isDefault)
                (items.firstOrNull { (it as ContactRow).rawId == rawId } as ContactRow?)
                    ?.phoneNumbers
                    ?.add(contactNumber)
            }
        }
    }
}
