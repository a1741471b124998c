// Stand-in for the Firebase analytics connector fiam listener handler under the name R8 gave it.
package support;

public class EmojiRegistry {
    public Object listener;
    public Object appMeasurement;
    public Object eventAdapter;
    public java.util.Set eventNames;
}
