/*
 * Singleton requester for ordinary runtime permissions. k passes a copy of the names to c9.b_2.a,
 * and t builds a PermissionsFragment that carries the names under "key:permissions". That fragment
 * later stores its result under the sorted, bracketed form of those names, which is the key an
 * observer must watch.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class StandardPermissionRequester extends l4.a_2 {
    public static final StandardPermissionRequester INSTANCE = new StandardPermissionRequester();

    @Override
    public final boolean k(FragmentActivity context, String[] permissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        return c9.b_2.a(context, Arrays.copyOf(permissions, permissions.length));
    }

    @Override
    public final ViewModelFragment t(String[] permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        int code = PermissionsFragment.requestCode;
        PermissionsFragment fragment = new PermissionsFragment();
        Bundle arguments = new Bundle();
        // PermissionsFragment reads the names back from this key in onCreate, so both must match.
        arguments.putStringArray("key:permissions", permissions);
        fragment.setArguments(arguments);
        return fragment;
    }
}
