// Stand-in for the AutoValue RolloutsState under the name R8 gave it.
package state;

public final class RolloutsSnapshotImpl implements RolloutsSnapshot {
}
