// Stand-in for Firebase RolloutsState under the name R8 gave it.
package state;

public interface RolloutsSnapshot {
}
