// Stand-in for appcompat's ActionBar/Toolbar holder (c() gives the wrapper whose view a is searched) under the name R8 gave it.
package q;

import android.view.View;

public abstract class t_2 {
    public abstract Holder c();

    public static class Holder {
        public View a;
    }
}
