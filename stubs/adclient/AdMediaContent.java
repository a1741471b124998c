// Stand-in for Google Mobile Ads' MediaContent under the name R8 gave it.
package adclient;

public interface AdMediaContent {
}
