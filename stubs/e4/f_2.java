// Stand-in for GMS GoogleApiClient.ConnectionCallbacks under the name R8 gave it.
package e4;

public interface f_2 {
}
