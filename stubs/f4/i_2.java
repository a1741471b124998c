// Stand-in for GMS OnConnectionFailedListener under the name R8 gave it.
package f4;

public interface i_2 {
}
