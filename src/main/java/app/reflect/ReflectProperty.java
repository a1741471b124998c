package app.reflect;

import kotlin.jvm.functions.Function1;


/**
 * A callable that is also a Function1. It adds no members.
 */
public interface ReflectProperty extends ReflectCallable, Function1<Object, Object> {
}
