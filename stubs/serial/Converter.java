// Stand-in for Glide's Encoder under the name R8 gave it.
package serial;

public interface Converter {
}
