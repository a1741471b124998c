// Stand-in for Firebase Storage's StorageReference: a path in the local folder that plays the bucket (see i_2).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Tasks;

import java.io.File;

import tasks.StorageTask;

public class StorageReference extends i_2 {
    StorageReference(String url) {
        super(url);
    }

    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(this, destination);
    }

    public StorageTask<ListResult> listAll() {
        return c();
    }

    /** The object's download URL: here a file: URI of the local copy. */
    public StorageTask<Uri> getDownloadUrl() {
        File file = localFile();
        return new StorageTask<>(file.isFile() ? Tasks.forResult(Uri.fromFile(file))
                : Tasks.forException(new StorageException("Object does not exist at location: " + getPath())));
    }
}
