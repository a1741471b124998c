/*
 * Builds a list off the UI thread for one of three screens and pushes it into that screen's own
 * list and adapter. Of the hooks overridden from AdLoadCallback, doInBackground builds the list
 * through loadItems and onPostExecute hands it to updateList. The mode fixed at construction picks
 * the branch in both methods, so target must be the activity type that mode expects or the casts
 * throw ClassCastException. Mode 0 reads cached style categories from JSON, mode 1 pairs button
 * images found in a folder, and every other mode queries the phone's contacts.
 */
package alert.ui

import android.provider.ContactsContract
import app.base.BaseActivity
import contactlist.ContactBaseActivity
import app.download.ResourceLoader
import app.callback.AdLoadCallback
import app.download.ItemComparator
import com.google.gson.Gson
import com.rendanex.model.AlertStyleCat
import com.rendanex.model.AlertStyleCatWrapper
import com.rendanex.model.AnswerButton
import com.rendanex.model.Contact
import com.rendanex.ui.alert.CallAlertActivity
import com.rendanex.ui.callui.aswer.AnswerButtonActivity
import binding.AnswerButtonBinding
import app.databinding.FlashContactBinding
import kotlin.jvm.internal.Ref
import java.io.File

// mode selects the screen served: 0 alert styles, 1 answer buttons, otherwise contacts.
class AlertDataLoader : AdLoadCallback<String, List<*>> {
    /**
     * Only 0 and 1 are special; any other value, such as 2 or -1, takes the contacts branch in
     * both methods.
     */
    val mode: Int
    val target: BaseActivity<*>

    /**
     * Fixes mode to 1, so this loader always serves the answer-button branch; the base receives
     * null here but an empty string from the other constructor.
     */
    constructor(activity: AnswerButtonActivity) : super(null) {
        this.mode = 1
        this.target = activity
    }

    /**
     * kind must agree with the activity: 0 needs a CallAlertActivity, 1 an AnswerButtonActivity
     * and any other value a ContactBaseActivity.
     */
    constructor(baseActivity: BaseActivity<*>, kind: Int) : super("") {
        this.mode = kind
        this.target = baseActivity
    }

    override fun onPostExecute(result: List<*>?) {
        updateList(result)
    }

    /**
     * The input string is ignored; everything the load needs comes from target and mode.
     */
    override fun doInBackground(input: String?): List<*> = loadItems()

    fun updateList(list: List<*>?) {
        when (mode) {
            0 -> {
                val callAlertActivity = target as CallAlertActivity
                // A finishing activity or a null list leaves the current categories untouched.
                if (!callAlertActivity.isFinishing && list != null) {
                    CallAlertActivity.updateCategories(callAlertActivity, list as List<AlertStyleCat>)
                }
            }
            1 -> {
                val answerActivity: AnswerButtonActivity = target as AnswerButtonActivity
                if (!answerActivity.isFinishing && !answerActivity.isDestroyed) {
                    // The activity's list is emptied and refilled in place, so an adapter bound to
                    // that same list sees the new items once notified.
                    answerActivity.buttons.clear()
                    val buttons = answerActivity.buttons
                    @Suppress("UNCHECKED_CAST")
                    buttons.addAll(list as List<AnswerButton>)
                    val adapter = (answerActivity.binding as AnswerButtonBinding).recyclerView.adapter
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                    }
                    (answerActivity.binding as AnswerButtonBinding).recyclerView.startLayoutAnimation()
                }
            }
            else -> {
                val contactActivity = target as ContactBaseActivity
                if (!contactActivity.isFinishing) {
                    // The loading indicator is dismissed even when list is null, so a failed load
                    // does not leave it showing.
                    contactActivity.dismissLoading()
                    if (list != null) {
                        contactActivity.contacts.clear()
                        val contacts = contactActivity.contacts
                        @Suppress("UNCHECKED_CAST")
                        contacts.addAll(list as List<Contact>)
                        val adapter2 = (contactActivity.binding as FlashContactBinding).recyclerContacts?.adapter
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    fun loadItems(): List<*> {
        when (mode) {
            0 -> {
                val callAlertActivity = target as CallAlertActivity
                // Throws IllegalStateException on the loading thread if the activity has no style
                // repository.
                val catsRepository = checkNotNull(callAlertActivity.styleRepository)
                var list: List<AlertStyleCat> = ArrayList()
                val fileFolderCats = catsRepository.getCacheFolder()
                val catsFile = File(fileFolderCats, "floating_alert_bg_cat.json")
                // A missing or zero-length cache file yields the empty list created above.
                if (catsFile.exists() && catsFile.length() > 0) {
                    val catsString = catsFile.readText()
                    if (catsString != null && catsString.length != 0) {
                        val adaptiveFolderNames = Ref.ObjectRef<String>()
                        adaptiveFolderNames.element = ResourceLoader.getAdaptiveFolderNames()
                        val wrapper = Gson().fromJson(catsString, AlertStyleCatWrapper::class.java) as AlertStyleCatWrapper
                        val list2 = wrapper.list
                        // Sorting happens in place on wrapper.list, which is what gets returned;
                        // the MutableList cast relies on Gson having built a mutable list for that
                        // field.
                        if (list2.size > 1) {
                            (list2 as MutableList<AlertStyleCat>).sortWith(ItemComparator(adaptiveFolderNames.element, 0))
                        }
                        list = wrapper.list
                    }
                }
                return list
            }
            1 -> {
                val answerButtonActivity = target as AnswerButtonActivity
                // The folder that holds the button image pairs; if it does not exist, an empty
                // list is returned.
                val noAnswerFile = answerButtonActivity.cache.buttonDir()
                val answerButtons: ArrayList<AnswerButton>
                if (!noAnswerFile.exists()) {
                    answerButtons = ArrayList<AnswerButton>()
                } else {
                    // listFiles returns null when the path is not a directory or cannot be read,
                    // which also ends in an empty list.
                    val files = noAnswerFile.listFiles()
                        ?: return ArrayList<AnswerButton>()
                    answerButtons = ArrayList()
                    // Each matching "a" image is paired with its "d" counterpart in the same folder.
                    for (entry in files) {
                        if (entry.name.endsWith(".png", false)) {
                            if (entry.name.startsWith("a", false)) {
                                // Both name checks are case-sensitive and the name starts with
                                // "a", so only that leading letter changes: "a3.png" looks for
                                // "d3.png". A button is added only when the partner file exists,
                                // in whatever order listFiles returns the entries.
                                val pairName = entry.name.replaceFirst("a", "d")
                                val pairFile = File(noAnswerFile, pairName)
                                if (pairFile.exists()) {
                                    answerButtons.add(AnswerButton(0, entry.path, pairFile.path))
                                }
                            }
                        }
                    }
                }
                return answerButtons
            }
            else -> {
                val activity = target as ContactBaseActivity
                val repository = checkNotNull(activity.contactRepository)
                val contactsList = ArrayList<Contact>()
                // Phone rows are sorted by display name; these are rows of phone numbers, so a
                // contact with two numbers is added twice.
                val projection = arrayOf("contact_id", "display_name")
                val context = repository.context
                val cursorQuery = context.getContentResolver()
                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, "display_name")
                try {
                // A null cursor or one with no rows yields an empty list.
                if (cursorQuery != null && cursorQuery.moveToFirst()) {
                    val columnIndex = cursorQuery.getColumnIndex("display_name")
                    val columnIndex2 = cursorQuery.getColumnIndex("contact_id")
                    do {
                        val string = cursorQuery.getString(columnIndex)
                        val contactId = cursorQuery.getLong(columnIndex2)
                        val contact = Contact()
                        contact.contactId = contactId
                        // A row with a null display name throws here; the finally block still
                        // closes the cursor.
                        contact.name = checkNotNull(string)
                        contactsList.add(contact)
                    } while (cursorQuery.moveToNext())
                }
                } finally {
                    cursorQuery?.close()
                }
                // Called on the thread that runs loadItems, before the list reaches updateList.
                activity.onContactsLoaded(contactsList)
                return contactsList
            }
        }
    }
}
