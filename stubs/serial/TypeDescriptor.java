// Stand-in for Glide's ResourceEncoder under the name R8 gave it.
package serial;

public interface TypeDescriptor {
}
