/*
 * Exercises the flash-contact and record-contact companion stores step by step, so each assertion
 * depends on the rows that earlier calls left behind. The first test starts with no unknown-number
 * row, then sets per-contact types, then switches to accept-all and back to decline-all. The
 * second test adds a record contact twice and toggles the unknown-number flag around deleting that
 * contact.
 */
package com.rendanex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashContactTest {

    @Test
    public void flashRulesForContactsUnknownNumbersAndEveryone() {
        FlashContact.Companion flash = FlashContact.Companion;
        assertFalse(flash.isAcceptUnknownNumber());
        // Reading the type creates the unknown-number row with the steady type.
        assertEquals(FlashContact.TYPE_NORMAL, flash.currentFlashType());
        assertTrue(flash.isAcceptUnknownNumber());

        // Contact 7 is written twice and ends with the type written last. Contacts 7 and 8 give a
        // count of 2 even though the unknown-number row also exists, so the count covers only
        // numbered contacts.
        flash.updateContact(7L, FlashContact.TYPE_WARNING);
        flash.updateContact(8L, FlashContact.TYPE_NORMAL);
        flash.updateContact(7L, FlashContact.TYPE_EREM);
        assertEquals(FlashContact.TYPE_EREM, flash.findContactId(7L).getFlashType());
        assertEquals(2, flash.countNumberContact());

        flash.initAcceptAll(FlashContact.TYPE_NORMAL);
        assertTrue(flash.isAcceptAll());
        // Under accept-all the count reads -1 instead of a number of rows.
        assertEquals(-1, flash.countNumberContact());

        // Declining all removes contact 7's row but keeps the row found by id 0, and the count
        // drops to 0.
        flash.declineAll();
        assertFalse(flash.isAcceptAll());
        assertNull(flash.findContactId(7L));
        assertNotNull(flash.findContactId(0L));
        assertEquals(0, flash.countNumberContact());
    }

    @Test
    public void recordContactsAndTheUnknownNumberRow() {
        RecordContact.Companion record = RecordContact.Companion;
        // The second add of the same id does not create a second row.
        record.addContact(5L);
        record.addContact(5L);
        assertEquals(1, record.listAll().size());
        assertFalse(record.unKnowNumberEnable());

        record.enableUnknownNumber(true);
        assertTrue(record.unKnowNumberEnable());
        record.enableUnknownNumber(false);
        // The flag is switched off before the contact is deleted, and both conditions are then
        // checked together.
        record.deleteContact(5L);
        assertFalse(record.unKnowNumberEnable());
        assertTrue(record.listAll().isEmpty());
    }
}
