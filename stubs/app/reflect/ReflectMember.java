// Stand-in for kotlin.reflect.KAnnotatedElement under the name the copied reflection interfaces use.
package app.reflect;

public interface ReflectMember extends kotlin.reflect.KAnnotatedElement {
}
