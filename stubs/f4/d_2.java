// Stand-in for GMS ConnectionCallbacks under the name R8 gave it.
package f4;

public interface d_2 {
}
