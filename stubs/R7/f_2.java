// Stand-in for a library internal (an element of the array sized in ActionLambda kind 9) under the name R8 gave it.
package R7;

public class f_2 {
}
