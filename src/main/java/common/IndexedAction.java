/*
 * Kind 0 is handed to handlePermission as the callback and kind 1 is registered as the list's
 * click listener; each method returns at once for the other kind. Both paths look up names through
 * contactName and then redraw the list with refreshAdapter.
 */
package common;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.InputType;
import android.widget.EditText;

import activitybase.ItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.SpeedDialEntry;
import org.priroto.phone.activities.ManageSpeedDialActivity;

/**
 * Callbacks of the speed dial screen. Kind 0 gets the contacts permission answer and names the
 * entries from the contacts; kind 1 is the click on an entry, which edits its number.
 */
public final class IndexedAction implements Function1<Object, Unit>, ItemClickListener {
    public final ContactSourceRef activity;
    public final int kind;

    public IndexedAction(ContactSourceRef activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object granted) {
        // A null, false or non-Boolean answer counts as denied and leaves the entries unchanged.
        if (kind == 0 && Boolean.TRUE.equals(granted)) {
            ManageSpeedDialActivity screen = (ManageSpeedDialActivity) activity;
            for (SpeedDialEntry entry : screen.speedDialEntries) {
                // Only valid entries with no name yet are looked up, so names that are already set
                // are kept.
                if (entry.isValid() && (entry.name == null || entry.name.isEmpty())) {
                    entry.name = contactName(activity.getContentResolver(), entry.number);
                }
            }
            screen.refreshAdapter();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onItemClick(Object item) {
        // This guard stops a kind 0 instance from opening the edit dialog.
        if (kind != 1) {
            return;
        }
        ManageSpeedDialActivity screen = (ManageSpeedDialActivity) activity;
        SpeedDialEntry entry = (SpeedDialEntry) item;
        EditText input = new EditText(screen);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setText(entry.number);
        // The dialog is titled with the entry's key number, 1 to 9.
        new AlertDialog.Builder(screen)
                .setTitle(String.valueOf(entry.id))
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    entry.number = input.getText().toString().trim();
                    // Clearing the number also clears the name, without a lookup; otherwise the
                    // name is looked up again for the new number.
                    entry.name = entry.number.isEmpty() ? "" : contactName(screen.getContentResolver(), entry.number);
                    screen.refreshAdapter();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The contact name for a number, or "" when none is found or contacts may not be read.
     */
    static String contactName(ContentResolver resolver, String number) {
        // Uri.encode keeps characters such as '#' or '/' in the number from breaking the lookup
        // path.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        // try-with-resources closes the cursor, and the null check covers a query that returns no
        // cursor.
        try (Cursor cursor = resolver.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                return name != null ? name : "";
            }
        } catch (SecurityException | IllegalArgumentException e) {
            return "";
        }
        return "";
    }
}
