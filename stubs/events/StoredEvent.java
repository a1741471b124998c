// Stand-in for Firebase datatransport's TransportContext of a stored event.
package events;

public class StoredEvent {
}
