package app.reflect;

import kotlin.jvm.functions.Function2;


/**
 * Combines ReflectCallable with Function2 and adds no members.
 */
public interface ReflectMutableProperty extends ReflectCallable, Function2<Object, Object, Object> {
}
