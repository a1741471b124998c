// Stand-in for Firebase Storage's FirebaseStorage: serves a local folder in place of the bucket (see e_2).
package com.google.firebase.storage;

public class FirebaseStorage extends e_2 {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReferenceFromUrl(String url) {
        return new StorageReference(url);
    }
}
