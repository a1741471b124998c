// Stand-in for androidx.collection.ArrayMap under the name R8 gave it.
package app.util.set;

public class LookupSet extends androidx.collection.ArrayMap<Object, Object> {
}
