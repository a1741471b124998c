// Stand-in for Compose UI's TextInputServiceAndroid (its view) under the name R8 gave it.
package J0;

import android.view.View;

public class D_2 {
    public View a;
}
