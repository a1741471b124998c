// Stand-in for an androidx.datastore internal (the store's serializer holder) under the name R8 gave it.
package z1;

public class h_2 {
}
