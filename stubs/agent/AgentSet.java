// Stand-in for Firebase GlobalLibraryVersionRegistrar (its set of library versions) under the name R8 gave it.
package agent;

import java.util.HashSet;
import java.util.Set;

public final class AgentSet {
    public final Set values = new HashSet();
}
