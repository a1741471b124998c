// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (context, name, callback, no-backup flag, WAL flag) under the name R8 gave it.
package g2;

import android.content.Context;

public class f_2 {
    public Context P;
    public String Q;
    public Object R;
    public boolean S;
    public boolean T;
    public boolean V;
}
