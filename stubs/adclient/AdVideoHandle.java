// Stand-in for Google Mobile Ads' internal video controller handle.
package adclient;

public class AdVideoHandle {
}
