// Stand-in for GMS GoogleApi under the name R8 gave it. There is no Play services connection here, so a
// scheduled call never runs and its task never completes.
package app.concurrent;

import android.content.Context;
import app.core.d_2;
import x4.t_2;

public class e_2 {
    public e_2(Context context, d_2 api, e4.b_2 options, e4.d_2 settings) {
    }

    /** doWrite/doRead of a TaskApiCall */
    public final t_2 c(int method, J2.f_2 call) {
        return new t_2();
    }
}
