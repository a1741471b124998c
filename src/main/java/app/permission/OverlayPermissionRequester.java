package app.permission;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.provider.Settings;

public final class OverlayPermissionRequester extends l4.a_2 {
   public static final OverlayPermissionRequester INSTANCE = new OverlayPermissionRequester();

   @Override
   public final boolean k(FragmentActivity context, String[] permissions) {
      com.google.gson.internal.bind.a_2.i(context, "context");
      com.google.gson.internal.bind.a_2.i(permissions, "permissions");
      // The permissions array is only null-checked; the overlay setting alone decides the result.
      return Settings.canDrawOverlays(context);
   }

   @Override
   public final ViewModelFragment t(String[] permissions) {
      com.google.gson.internal.bind.a_2.i(permissions, "permissions");
      int code = OverlayPermissionFragment.requestCode;
      OverlayPermissionFragment fragment = new OverlayPermissionFragment();
      Bundle arguments = new Bundle();
      // OverlayPermissionFragment reads this key in onCreate and opens the screen for this action.
      arguments.putString("key:action", "android.settings.action.MANAGE_OVERLAY_PERMISSION");
      fragment.setArguments(arguments);
      return fragment;
   }
}
