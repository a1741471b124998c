// Stand-in for Firebase Qualified under the name the copied component uses.
package registry;

public final class QualifiedKey {
}
