/*
 * Static helpers around newer platform APIs: probing and requesting the dialer role through
 * RoleManager, loading a content thumbnail, and saving styleable attribute data for a
 * CoordinatorLayout.
 */
package app.dialer;

import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.AttributeSet;
import android.util.Size;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DialerRoles {
   public static Intent createDialerRoleIntent(RoleManager manager) {
      return manager.createRequestRoleIntent("android.app.role.DIALER");
   }

   public static Bitmap loadThumbnail(ContentResolver resolver, Uri uri, Size size) {
      try {
         // A null CancellationSignal means the load cannot be cancelled; any failure, including
         // the checked IOException, goes through rethrow, so callers need no throws clause.
         return resolver.loadThumbnail(uri, size, (CancellationSignal)null);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void saveAttributeData(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet set, TypedArray array) {
      layout.saveAttributeDataForStyleable(context, attrs, set, array, 2130968983, 0);
   }

   public static boolean isDialerRoleAvailable(RoleManager manager) {
      return manager.isRoleAvailable("android.app.role.DIALER");
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
