// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under the name R8 gave it.
package markers;

public interface SetMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
