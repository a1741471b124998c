/*
 * Contact picker for recording targets, which are stored through RecordContact.
 */
package com.rendanex.ui.record;

import com.rendanex.model.Contact;
import com.rendanex.model.RecordContact;

import contactlist.ContactBaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class RecordContactActivity extends ContactBaseActivity {

    @Override
    public final void markSelected(ArrayList contacts) {
        List<RecordContact> selectedContacts = RecordContact.Companion.listAll();
        for (Contact contact : (ArrayList<Contact>) contacts) {
            for (RecordContact selected : selectedContacts) {
                if (!contact.getSelect()) {
                    contact.setSelect(contact.getContactId() == selected.getContactId());
                }
            }
        }
    }

    @Override
    public final boolean updateSelection(boolean isChecked, long contactId) {
        if (isChecked) {
            RecordContact.Companion.deleteContact(contactId);
        } else {
            RecordContact.Companion.addContact(contactId);
        }
        return !isChecked;
    }

}
