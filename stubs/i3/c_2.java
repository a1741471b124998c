// Stand-in for Glide's StateVerifier (the recycled flag) under the name R8 gave it.
package i3;

public class c_2 {
    public boolean a;
}
