// Stand-in for Firebase DefaultUserAgentPublisher (its user agent) under the name R8 gave it.
package agent;

import android.text.TextUtils;
import java.util.Set;

public final class AgentInfo {
    public final AgentSet agentSet = new AgentSet();
    public String name = "";

    /** The library versions joined with spaces. */
    public static String join(Set versions) {
        return TextUtils.join(" ", versions);
    }
}
