// Stand-in for a library internal (an element kind made per R7.f_2) under the name R8 gave it.
package z2;

public class c_2 {
}
