// Stand-in for Glide's ModelLoaderFactory under the name R8 gave it.
package serial;

public interface Serializer {
}
