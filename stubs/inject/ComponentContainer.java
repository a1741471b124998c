// Stand-in for Firebase ComponentContainer under the name the copied component uses.
package inject;

public interface ComponentContainer {
    Object get(Class type);

    Object getProvider(Class type);

    Object getQualified(registry.QualifiedKey key);
}
