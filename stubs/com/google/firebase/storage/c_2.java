// Stand-in for Firebase Storage's FileDownloadTask.TaskSnapshot under the name R8 gave it.
package com.google.firebase.storage;

public class c_2 {
    /** bytes transferred */
    public final long b;
    /** the task, whose p is the total byte count */
    public final q_2 c;
    /** the failure, or null */
    public final Exception error;

    c_2(q_2 task, long transferred, Exception error) {
        this.c = task;
        this.b = transferred;
        this.error = error;
    }

    public long getBytesTransferred() {
        return b;
    }

    public long getTotalByteCount() {
        return c.p;
    }
}
