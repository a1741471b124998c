/*
 * Fakes a MediaStore provider over a folder that the tests set. query builds rows for files whose
 * MIME type, guessed from the name, matches the collection in the URI, and openFile maps a URI's
 * trailing id back to a file. Both methods number files by their position in the sorted listing,
 * so a queried id opens the same file only while the folder's contents stay the same between the
 * two calls.
 */
package com.rendanex.ui.bg;

import android.content.ContentUris;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import contactlist.ContactsSupport;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media as MediaStore serves them: the images and videos of {@link #folder}, numbered
 * from 1 in name order, listed by collection and MIME type and opened by their URI.
 */
public class DeviceMedia extends ContactsSupport.ReadOnlyProvider {
    /**
     * Set by a test before the provider is used. While it is null, queries return no rows and
     * every open fails.
     */
    public static File folder;

    /**
     * listFiles returns null for a missing folder, which gives an empty list here. Sorting with a
     * null comparator uses File's natural path order, which keeps ids stable across calls.
     */
    private static List<File> files() {
        File[] files = folder == null ? null : folder.listFiles();
        List<File> list = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        list.sort(null);
        return list;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // For a path such as external/video/media the second segment is video. Any other value,
        // images included, falls back to image types.
        String kind = uri.getPathSegments().get(1).equals("video") ? "video/" : "image/";
        List<File> files = files();
        for (int i = 0; i < files.size(); i++) {
            String type = URLConnection.guessContentTypeFromName(files.get(i).getName());
            // Files with no guessable type or of the other kind are skipped. A non-empty args
            // array is treated as a list of allowed MIME types, and the selection string itself is
            // not read.
            if (type == null || !type.startsWith(kind) || args != null && args.length > 0 && !Arrays.asList(args).contains(type)) {
                continue;
            }
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                // The id is the file's position plus one even when earlier files were skipped, so
                // it matches openFile's index; own.png at position 0 gets id 1. Requested columns
                // other than these three are filled with null.
                row[c] = projection[c].equals(MediaStore.MediaColumns._ID) ? (Object) (long) (i + 1)
                        : projection[c].equals(MediaStore.MediaColumns.MIME_TYPE) ? type
                        : projection[c].equals(MediaStore.MediaColumns.DISPLAY_NAME) ? files.get(i).getName() : null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<File> files = files();
        // parseId reads the last path segment, so id 1 opens position 0. Ids outside the listing
        // throw FileNotFoundException.
        int index = (int) ContentUris.parseId(uri) - 1;
        if (index < 0 || index >= files.size()) throw new FileNotFoundException(uri.toString());
        // The file is always opened read-only, whatever mode is asked for.
        return ParcelFileDescriptor.open(files.get(index), ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
