// Stand-in for the GMS Tasks implementation (zzw) under the name R8 gave it.
package x4;

public final class t_2 {
}
