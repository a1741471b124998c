/*
 * Holds two static shared instances, built once at class load with the same argument.
 */
package app.timing;

import U4.f_2;

import com.google.android.gms.internal.ads.mE;

public abstract class Concurrency {
    public static final mE DEFAULT_EXECUTOR;
    public static final f_2 DEFAULT_SCHEDULER;


    static {
        int variant = 26;
        DEFAULT_EXECUTOR = new mE( variant);
        DEFAULT_SCHEDULER = new f_2( variant);
    }
}
