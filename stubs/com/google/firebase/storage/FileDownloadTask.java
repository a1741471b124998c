// Stand-in for Firebase Storage's FileDownloadTask (see q_2), with the listener managers under their real names.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

import tasks.FailureListener;

public class FileDownloadTask extends q_2 {
    public final TaskListenerImpl<OnSuccessListener<? super c_2>> successManager = b;
    public final TaskListenerImpl<FailureListener> failureManager = c;
    public final TaskListenerImpl<h_2> progressManager = f;

    FileDownloadTask(i_2 source, File destination) {
        super(source, destination);
    }
}
