// Stand-in for the Google Mobile Ads client util under the name R8 gave it.
package support;

public final class ClientHelper {
}
