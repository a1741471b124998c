// Stand-in for Firebase datatransport's WorkInitializer/Uploader pair (store and sink).
package scheduler;

public class EventFlush {
    public Object store;
    public Object sink;
}
