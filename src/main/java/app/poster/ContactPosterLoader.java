/*
 * Loads one page of up to 30 phone-contact rows in the background and turns each into a CallPoster
 * whose picture defaults to the contact's display photo. doInBackground builds that list. It then
 * gives each poster the background of the stored poster for its contact, or else of the stored
 * poster under the "all" id. onPostExecute takes the list on the activity's side, merges it into
 * the activity's posters list, sets the adapter's footer flag and refreshes the grid. The page
 * number arrives as the background argument, and onPostExecute reads it again from the inherited
 * param.
 */
package app.poster;

import app.callback.AdLoadCallback;
import app.contacts.ContactFetcher;
import databinding.PosterListBinding;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.rendanex.model.CallPoster;
import com.rendanex.ui.poster.CallPosterListActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContactPosterLoader extends AdLoadCallback {
    public final CallPosterListActivity activity;


    public ContactPosterLoader(CallPosterListActivity callPosterListActivity, int page) {
        super(page);
        this.activity = callPosterListActivity;
    }


    @Override
    public void onPostExecute(Object obj) {
        List result = (List)obj;
        CallPosterListActivity activity = (CallPosterListActivity) this.activity;
        // A finishing activity gets no update, so a late result is dropped.
        if (activity.isFinishing()) {
            return;
        }
        int page = ((Number)param).intValue();
        ArrayList<?> posters2 = activity.posters;
        // Page 0 or below replaces the list and later pages append to it, so pages must finish in
        // order or rows end up out of place.
        if (page <= 0) {
            posters2.clear();
        }
        Intrinsics.checkNotNull( result);

        posters2.addAll((Collection)result);
        PosterAdapter adapter = activity.posterAdapter;
        if (adapter != null) {
            // An empty page hides the load-more footer; any non-empty page shows it again.
            adapter.showLoadMore = result.isEmpty() ? false : true;
        }
        PosterAdapter adapter2 = activity.posterAdapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        // The layout animation runs only when the list has just been replaced.
        if (((Number)param ).intValue() <= 0) {
            ((PosterListBinding)activity.getBinding()).recyclerView.startLayoutAnimation();
        }
    }

    @Override
    public Object doInBackground(Object obj) {
        Integer page = (Integer) obj;
        ContactFetcher fetcher = activity.contactFetcher;
        Intrinsics.checkNotNull( page);
        int pageIndex = page;
        List posters = (List)new ArrayList();
        String[] contactColumns = new String[]{"contact_id", "display_name"};
        // Skips pageIndex*30 rows and takes 30: page 2 gives " limit 60,30", rows 61 to 90.
        String limit = " limit " + pageIndex * 30 + ",30";
        // The query runs over phone-number rows, so a contact with two numbers yields two posters.
        Cursor cursor = fetcher.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contactColumns, null, null, V0.a_2.n("display_name", limit));
        // A null or empty cursor yields no contacts; the cursor is closed however reading ends.
        try {
        if (cursor != null && cursor.moveToFirst()) {
            int nameIndex = cursor.getColumnIndex("display_name");
            int contactIdIndex = cursor.getColumnIndex("contact_id");
            do {
                String name = cursor.getString(nameIndex);
                long contactId = cursor.getLong(contactIdIndex);
                Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
                // The display photo URI first serves as both thumb and full background.
                Uri photoUri = Uri.withAppendedPath(contactUri, "display_photo");
                CallPoster poster = new CallPoster();
                poster.setContactId(contactId);
                Intrinsics.checkNotNull( name);
                poster.setName(name);

                String thumbPath = photoUri.toString();
                poster.setBgThumb(thumbPath);

                String bgPath = photoUri.toString();
                poster.setBgPath(bgPath);
                posters.add(poster);
            } while (cursor.moveToNext());
        }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The first page gets a placeholder poster with the unknown id at the front, which the
        // view holder shows as an unknown caller.
        if (page.intValue() <= 0) {
            CallPoster callPoster = new CallPoster();
            callPoster.setContactId(CallPoster.Companion.getUNKNOWN_ID());
            posters.add(0, callPoster);
        }
        // Each poster takes the path, thumb and type of the stored poster for its contact, else of
        // the stored poster for the "all" id. If neither exists, it keeps the photo URIs.
        for (CallPoster layerposter : (ArrayList<CallPoster>)posters) {
            CallPoster basePoster = CallPoster.Companion.findByContactId(layerposter.getContactId());
            if (basePoster == null) {
                basePoster = CallPoster.Companion.findByContactId(CallPoster.Companion.getALL_ID());
            }

            if (basePoster != null) {
                layerposter.setBgPath(basePoster.getBgPath());
                layerposter.setBgThumb(basePoster.getBgThumb());
                layerposter.setBgType(basePoster.getBgType());
            }
        }
        return posters;
    }
}
