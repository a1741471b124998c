// Stand-in for Compose UI's InputMethodManagerImpl (its view) under the name R8 gave it.
package J0;

import android.view.View;

public class q_2 {
    public View a;
}
