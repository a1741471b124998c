// Stand-in for an unidentified callback type that the merged result class maps with.
package com.google.android.gms.internal.ads;

public interface b_2 {
}
