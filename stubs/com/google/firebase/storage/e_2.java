// Stand-in for Firebase Storage's FirebaseStorage under the name R8 gave it: serves a local folder, named by the system property "storage.root", in place of the bucket.
package com.google.firebase.storage;

import java.io.File;

public class e_2 {
    /** The system property that names the local folder playing the bucket. */
    public static final String ROOT_PROPERTY = "storage.root";

    /** getInstance */
    public static e_2 a() {
        return FirebaseStorage.getInstance();
    }

    /** getReferenceFromUrl: gs://bucket/path (or a bare path) maps to root/path. */
    public i_2 e(String url) {
        return new StorageReference(url);
    }

    static File root() {
        return new File(System.getProperty(ROOT_PROPERTY, "storage"));
    }
}
