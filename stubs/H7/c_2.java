// Stand-in for kotlin.reflect.KClass under the name R8 gave it.
package H7;

public interface c_2 {
}
