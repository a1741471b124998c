// Stand-in for GMS GoogleApiClient.OnConnectionFailedListener under the name R8 gave it.
package app.concurrent;

public interface g_2 {
}
