/*
 * Holds an id with a state, equal only when both match. hashCode mixes the same two fields, so
 * equal objects hash alike. hashCode needs a non-null id, while equals accepts null ids.
 */
package app.sysid;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public String id;
    public int state;


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState other = (IdAndState)obj;
        if (!Intrinsics.areEqual( this.id, other.id)) {
            return false;
        }
        return this.state == other.state;
    }

    public int hashCode() {
        return this.id.hashCode() * 31 + z.l_2.d( this.state);
    }

    public String toString() {
        return "IdAndState(id=" + this.id + ", state=" + e.b_2.J( this.state) + ')';
    }
}
