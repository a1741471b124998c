// Stands in for the renamed view-binding interface (androidx.viewbinding.ViewBinding, getRoot() as b()).
package n2;

import android.view.View;

public interface a_2 {
    View b();
}
