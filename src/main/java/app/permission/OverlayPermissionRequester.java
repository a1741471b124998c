/*
 * Singleton requester for the draw-over-other-apps permission. k reports whether the app already
 * holds it, and t builds an OverlayPermissionFragment that asks for it through the settings
 * screen. The result is stored under "[android.settings.action.MANAGE_OVERLAY_PERMISSION]", which
 * is the action wrapped by Arrays.toString.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.provider.Settings;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionRequester extends l4.a_2 {
   public static final OverlayPermissionRequester INSTANCE = new OverlayPermissionRequester();

   @Override
   public final boolean k(FragmentActivity context, String[] permissions) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      // The permissions array is null-checked but never read; only the overlay setting decides the
      // answer.
      return Settings.canDrawOverlays(context);
   }

   @Override
   public final ViewModelFragment t(String[] permissions) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      int code = OverlayPermissionFragment.requestCode;
      OverlayPermissionFragment fragment = new OverlayPermissionFragment();
      Bundle arguments = new Bundle();
      // OverlayPermissionFragment reads this key in onCreate and opens the screen for this action.
      arguments.putString("key:action", "android.settings.action.MANAGE_OVERLAY_PERMISSION");
      fragment.setArguments(arguments);
      return fragment;
   }
}
