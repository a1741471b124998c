// Stand-in for kotlin.reflect.KType under the name the copied reflection interfaces use.
package app.reflect;

public interface ReflectType extends kotlin.reflect.KType {
}
