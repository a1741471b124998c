// Stand-in for kotlin.Unit's instance under the name R8 gave it.
package q7;

public final class s_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
