// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name the decompiled code uses.
package runtime;

public class CollectionHolder {
    public Object value;
}
