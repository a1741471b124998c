// Stand-in for kotlin.jvm.functions.Function2 under another name R8 gave it.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
