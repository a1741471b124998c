// Stand-in for Google Mobile Ads' RequestConfiguration.PublisherPrivacyPersonalizationState under the name R8 gave it.
package adapi;

public enum ImageSource {
    DEFAULT, ENABLED, DISABLED
}
