// Stand-in for an R8-merged static holder (Sugar ORM's ReflectionUtil, among others): hands on to the real library.
package com.google.android.gms.internal.ads;

import android.content.Context;
import com.orm.util.ReflectionUtil;
import java.lang.reflect.Field;
import java.util.List;

public final class hB {
    /** ReflectionUtil.getDomainClasses */
    public static List r(Context context) {
        return ReflectionUtil.getDomainClasses(context);
    }

    /** ReflectionUtil.getTableFields */
    public static List<Field> u(Class table) {
        return ReflectionUtil.getTableFields(table);
    }

    /** Tasks.forResult */
    public static tasks.StorageTask k(Object result) {
        return new tasks.StorageTask(com.google.android.gms.tasks.Tasks.forResult(result));
    }

    /** Tasks.call */
    public static tasks.StorageTask e(java.util.concurrent.Callable callable, java.util.concurrent.Executor executor) {
        return new tasks.StorageTask(com.google.android.gms.tasks.Tasks.call(executor, callable));
    }
}
