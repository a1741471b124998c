// Stand-in for a library internal with a one-int action a(int), under the name R8 gave it.
package n0;

public class b_2 {
    public int last;

    public void a(int value) {
        last = value;
    }
}
