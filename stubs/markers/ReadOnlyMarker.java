// Stands in for kotlin.jvm.internal.markers.KMappedMarker (renamed copy).
package markers;

public interface ReadOnlyMarker {
}
