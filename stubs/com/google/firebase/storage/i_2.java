// Stand-in for Firebase Storage's StorageReference under the name R8 gave it: a path in the local folder that plays the bucket.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tasks.StorageTask;

public class i_2 {
    /** The path inside the bucket, without scheme, bucket or leading slash. */
    public final String path;

    i_2(String url) {
        String p = url.startsWith("gs://") ? url.substring(5) : url;
        if (url.startsWith("gs://")) {
            int slash = p.indexOf('/');
            p = slash < 0 ? "" : p.substring(slash + 1);
        }
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        path = p;
    }

    public File localFile() {
        return new File(e_2.root(), path);
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return "/" + path;
    }

    /** getFile: copies the object into destination; listeners hear of it on the main thread. */
    public q_2 a(File destination) {
        return new FileDownloadTask(this, destination);
    }

    /** listAll: the files of the folder as items, its folders as prefixes, by name. */
    public StorageTask<ListResult> c() {
        File dir = localFile();
        File[] children = dir.listFiles();
        if (children == null) {
            return new StorageTask<>(Tasks.forException(new StorageException("Object does not exist at location: " + getPath())));
        }
        Arrays.sort(children);
        List<StorageReference> items = new ArrayList<>();
        List<StorageReference> prefixes = new ArrayList<>();
        for (File child : children) {
            StorageReference ref = new StorageReference(path + "/" + child.getName());
            (child.isDirectory() ? prefixes : items).add(ref);
        }
        return new StorageTask<>(Tasks.forResult(new ListResult(items, prefixes)));
    }

    /** The object's bytes, for image loading. */
    public InputStream openStream() throws IOException {
        File file = localFile();
        if (!file.isFile()) throw new FileNotFoundException("Object does not exist at location: " + getPath());
        return new FileInputStream(file);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "gs://local/" + path;
    }
}
