/*
 * Holds one shared static f_2 instance, constructed with the argument 18.
 */
package app.config;

import U4.f_2;

public abstract class AppConstants {
    public static final f_2 sharedConfig = new f_2(18);
}
