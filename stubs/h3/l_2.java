// Stand-in for Glide's stream wrapper type under the name R8 gave it.
package h3;

public abstract class l_2 extends java.io.InputStream {
}
