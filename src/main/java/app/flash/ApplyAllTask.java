/*
 * Applies one flash choice to every contact on the contact flash screen and then refreshes the
 * list. doInBackground writes the choice for each contact in the activity's contacts list to
 * FlashContact. onPostExecute then hides the loading indicator, sets each list item's select flag
 * to match, and redraws the RecyclerView. It reads flashType and contacts from the activity, so
 * both must be set before the task runs.
 */
package app.flash;

import app.callback.AdLoadCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.model.Contact;
import com.rendanex.model.FlashContact;
import com.rendanex.ui.flash.ContactFlashActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ApplyAllTask extends AdLoadCallback {
    public final ContactFlashActivity activity;

    /**
     * True stores the activity's current flashType for each contact, false deletes each contact's
     * flash entry.
     */
    public final boolean select;

    public ApplyAllTask(ContactFlashActivity activity, boolean z) {
        super(null);
        this.activity = activity;
        this.select = z;
    }

    @Override
    public Object doInBackground(Object obj) {
        ContactFlashActivity contactFlashActivity = this.activity;
        // Iterates the same list that onPostExecute updates, so the stored data and the on-screen
        // flags cover the same contacts.
        Iterator<Contact> it = contactFlashActivity.contacts.iterator();
        while (true) {
            if (!it.hasNext()) {
                // The returned value is unused because onPostExecute ignores its argument. An empty
                // contact list returns at once with nothing written.
                return "";
            }
            Contact next = it.next();
            if (this.select) {
                FlashContact.Companion companion = FlashContact.Companion;
                // Every contact gets the one flashType the activity holds at the moment of this
                // call.
                companion.updateContact(next.getContactId(), contactFlashActivity.flashType);
            } else {
                FlashContact.Companion.deleteContact(next.getContactId());
            }
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        ContactFlashActivity contactFlashActivity = this.activity;
        // A finishing activity skips the UI update, but the stored changes from doInBackground
        // stay in place.
        if (!contactFlashActivity.isFinishing()) {
            contactFlashActivity.dismissLoading();
            ArrayList<Contact> arrayList = contactFlashActivity.contacts;
            boolean z = this.select;
            // The in-memory flags are set directly rather than reloaded, so they match select
            // without another query.
            for (Contact contact : arrayList) {
                contact.setSelect(z);
            }
            RecyclerView.Adapter adapter = contactFlashActivity.getBinding().recyclerContacts.getAdapter();
            // With no adapter attached yet, nothing is redrawn and the flags show on the next
            // bind.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
