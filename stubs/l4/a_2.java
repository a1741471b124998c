// Stand-in for PermissionsDispatcher-ktx's PermissionRequestType under the name R8 gave it (checkPermissions = k, fragment = t).
package l4;

import androidx.fragment.app.FragmentActivity;

import app.permission.ViewModelFragment;

public abstract class a_2 {
    public abstract boolean k(FragmentActivity context, String[] permissions);

    public abstract ViewModelFragment t(String[] permissions);
}
