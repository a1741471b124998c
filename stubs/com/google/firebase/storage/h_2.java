// Stand-in for Firebase Storage's OnProgressListener under the name R8 gave it.
package com.google.firebase.storage;

public interface h_2 {
    void onProgress(c_2 snapshot);
}
