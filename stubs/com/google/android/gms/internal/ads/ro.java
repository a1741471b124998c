// Stand-in for an R8-outlined helper the app passes a value to before it goes on (EventBus's
// subscriber-info lookup, a lambda that then throws); the value is only handed over.
package com.google.android.gms.internal.ads;

public final class ro {
    private ro() {
    }

    public static void w(Object value) {
    }

    /** Appends an int and a closing char, then builds the string (an outlined toString step). */
    public static String p(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
