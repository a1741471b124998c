/*
 * Lets the user pick contacts for the flash alert. setupContent reads the flash type from the
 * intent and wires the apply-all and remove-all buttons. markSelected pre-ticks contacts that
 * already have a stored FlashContact entry, and updateSelection adds or removes an entry when a
 * contact is toggled.
 */
package com.rendanex.ui.flash;

import com.rendanex.model.Contact;
import com.rendanex.model.FlashContact;

import java.util.ArrayList;
import java.util.List;

import contactlist.ContactBaseActivity;

import app.databinding.FlashContactBinding;

import app.flash.ApplyAllClickListener;

public final class ContactFlashActivity extends ContactBaseActivity {
    public static final int DEFAULT_FLASH_TYPE = 0;
    public int flashType = 1;

    @Override
    public final void setupContent() {
        super.setupContent();

        // Determine current flash type from argument
        if (getIntent() != null) {
            // Falls back to 1 when the extra is absent; updateSelection stores this value for
            // newly chosen contacts.
            flashType = getIntent().getIntExtra("arg_flash_type", 1);
        }

        FlashContactBinding binding = getBinding();
        ApplyAllClickListener ghostClick = new ApplyAllClickListener(this, 1);
        binding.applyAllButton.setOnClickListener(ghostClick);

        binding = getBinding();
        ApplyAllClickListener caringClick = new ApplyAllClickListener(this, 0);
        binding.removeAllButton.setOnClickListener(caringClick);
    }

    @Override
    public final void markSelected(ArrayList contacts) {
        List<FlashContact> activeFlashes = FlashContact.Companion.listAll();
        // A contact ends up selected if it already was or its id matches any stored entry; once it
        // is true, the inner check keeps later entries from resetting it.
        for (Contact contact : (ArrayList<Contact>) contacts) {
            for (FlashContact current : activeFlashes) {
                // don't replace exist select
                if (!contact.getSelect()) {
                    contact.setSelect(contact.getContactId() == current.getContactId());
                }
            }
        }
    }

    @Override
    public final boolean updateSelection(boolean isSelected, long contactId) {
        // isSelected is the state before the toggle: an unselected contact is stored with the
        // current flashType, a selected one is deleted, and the negation is returned as the new
        // state.
        if (!isSelected) {
            FlashContact.Companion.updateContact(contactId, flashType);
        } else {
            FlashContact.Companion.deleteContact(contactId);
        }
        return !isSelected;
    }
}
