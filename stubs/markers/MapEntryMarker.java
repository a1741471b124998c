// Stand-in for kotlin.jvm.internal.markers.KMutableMap.Entry under the name R8 gave it.
package markers;

public interface MapEntryMarker extends kotlin.jvm.internal.markers.KMutableMap.Entry {
}
