// Stand-in for a library dialog internal with a boolean setter b(boolean), under the name R8 gave it.
package r8;

public class a_2 {
    public boolean flag;

    public void b(boolean value) {
        flag = value;
    }
}
