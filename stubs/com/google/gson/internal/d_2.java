// Stand-in for an R8-merged static holder (Sugar ORM's NamingHelper, among others): hands on to the real library.
package com.google.gson.internal;

import com.orm.util.NamingHelper;
import java.lang.reflect.Field;

public final class d_2 {
    /** NamingHelper.toSQLName(Class) */
    public static String z(Class table) {
        return NamingHelper.toSQLName(table);
    }

    /** NamingHelper.toSQLName(Field) */
    public static String A(Field field) {
        return NamingHelper.toSQLName(field);
    }
}
