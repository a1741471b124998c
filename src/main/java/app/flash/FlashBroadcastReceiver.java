/*
 * Receives flash commands and call-state broadcasts for FlashService and drives the service's
 * flashController. Explicit on, off and mode-change actions go straight to the controller. A
 * call-state broadcast turns the flash off for a state of zero or less. For a positive state, it
 * decides from the caller's number and the FlashContact settings whether to turn it on. Every
 * branch does nothing while the service has no controller set.
 */
package app.flash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import app.flashlight.FlashModeListener;

import app.permissions.PermissionChecker;

import com.rendanex.model.FlashContact;
import com.rendanex.ui.flash.FlashService;

/**
 * Holds the service so that each broadcast reads its current flashController, not a copy taken at
 * construction.
 */
public final class FlashBroadcastReceiver extends BroadcastReceiver {
    public final FlashService service;

    public FlashBroadcastReceiver(FlashService flashService) {
        this.service = flashService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Written only on the number-lookup paths: 0 means no matching contact or no permission to
        // look one up.
        long contactId;
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // The switch on hashCode only picks a candidate branch. Each case confirms the
                // action with equals, so a different string with the same hash falls through and
                // returns.
                switch (action.hashCode()) {
                    case -2027988863:
                        if (action.equals("arg_action_change_flash_mode")) {
                            FlashService flashService = this.service;
                            FlashModeListener flashModeListener = flashService.flashController;
                            if (flashModeListener != null) {
                                // The new mode is read from FlashContact's stored setting, not
                                // from the intent.
                                flashModeListener.changeMode(FlashContact.Companion.currentFlashType());
                                return;
                            }
                            return;
                        }
                        return;
                    case 757395598:
                        if (action.equals("arg_action_flash_on")) {
                            FlashService flashService2 = this.service;
                            FlashModeListener flashModeListener2 = flashService2.flashController;
                            if (flashModeListener2 != null) {
                                flashModeListener2.turnOn();
                                return;
                            }
                            return;
                        }
                        return;
                    case 838834032:
                        if (action.equals("arg_action_call_state")) {
                            // A missing extra defaults to 0, so a call-state broadcast without a
                            // state turns the flash off.
                            if (intent.getIntExtra("arg_call_state", 0) <= 0) {
                                FlashService flashService3 = this.service;
                                FlashModeListener flashModeListener3 = flashService3.flashController;
                                if (flashModeListener3 != null) {
                                    flashModeListener3.turnOff();
                                    return;
                                }
                                return;
                            }
                            String stringExtra = intent.getStringExtra("arg_call_number");
                            FlashService flashService4 = this.service;
                            flashService4.getClass();
                            Log.d("FlashService", ": isAcceptNumber " + stringExtra);
                            FlashContact.Companion companion = FlashContact.Companion;
                            boolean accept = false;
                            // The accept-all setting wins first, so no contact lookup is done when
                            // it is on.
                            if (companion.isAcceptAll()) {
                                accept = true;
                            } else if (stringExtra == null || stringExtra.length() == 0) {
                                contactId = 0;
                            } else {
                                FlashService flashService5 = this.service;
                                // Look up the caller in the contacts to decide whether to flash
                                if (PermissionChecker.hasPermission(flashService5, "android.permission.READ_CONTACTS")) {
                                    // The number is URI-encoded before it is appended, so
                                    // characters such as '+' or '#' stay part of the path segment.
                                    Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(stringExtra));
                                    Cursor query = flashService5.getContentResolver().query(withAppendedPath, new String[]{"_id"}, (String) null, (String[]) null, (String) null);
                                    long foundId = 0;
                                    if (query != null) {
                                        try {
                                            // Only the first matching row is read, and a missing
                                            // _id column gives 0.
                                            if (query.getCount() > 0) {
                                                query.moveToNext();
                                                int columnIndex = query.getColumnIndex("_id");
                                                foundId = columnIndex >= 0 ? query.getLong(columnIndex) : 0;
                                            }
                                        } catch (Throwable th) {
                                            // The cursor is closed before the error is rethrown,
                                            // and the close at the bottom runs only when no error
                                            // occurred, so it is closed once either way.
                                            query.close();
                                            throw th;
                                        }
                                    }
                                    if (query != null) {
                                        query.close();
                                    }
                                    contactId = foundId;
                                } else {
                                    contactId = 0;
                                }
                                Log.d("FlashService", ":isAcceptNumber contact id  " + contactId);
                                // Ids of 0 or less take the unknown-number rule. Known contacts
                                // need a stored entry whose flashType is non-zero, so an entry
                                // with type 0 counts as switched off.
                                if (contactId <= 0) {
                                    if (companion.isAcceptUnknownNumber()) {
                                        accept = true;
                                    }
                                } else {
                                    FlashContact findContactId = companion.findContactId(contactId);
                                    if (findContactId != null && findContactId.getFlashType() != 0) {
                                        accept = true;
                                    }
                                }
                            }
                            // A rejected caller leaves the flash in whatever state it already was.
                            if (accept) {
                                FlashModeListener flashModeListener4 = this.service.flashController;
                                if (flashModeListener4 != null) {
                                    flashModeListener4.turnOn();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    case 2004426912:
                        // Turns the flash off on direct request, whatever the call state.
                        if (action.equals("arg_action_flash_off")) {
                            FlashService flashService6 = this.service;
                            FlashModeListener flashModeListener5 = flashService6.flashController;
                            if (flashModeListener5 != null) {
                                flashModeListener5.turnOff();
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
