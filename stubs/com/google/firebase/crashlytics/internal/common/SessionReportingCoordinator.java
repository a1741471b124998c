// Stand-in for Firebase Crashlytics' SessionReportingCoordinator (report-sent continuation).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    public static Object b(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }
}
