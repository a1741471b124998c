/*
 * Handles the outcome of the overlay-permission flow in CallAlertActivity, with kind choosing the
 * outcome. Kind 0 shows a short toast saying the overlay is needed. Any other kind hides the
 * permission prompt and the screen-call text, shows the style panel and the floating container,
 * and animates the floating preview in.
 */
package alert.ui

import android.util.Log
import android.view.View
import android.widget.Toast
import com.rendanex.ui.alert.CallAlertActivity
import com.rendanex.ui.alert.FloatingView
import bindings.CallAlertBinding
import org.priroto.phone.R

class PermissionCallback(val activity: CallAlertActivity, val kind: Int) : () -> Any {

    /**
     * Returns Unit so the callback fits a () -> Any slot.
     */
    override fun invoke(): Any {
        onOverlayPermission()
        return Unit
    }

    fun onOverlayPermission() {
        when (kind) {
            0 -> {
                Toast.makeText(activity, R.string.alert_overlay_needed, Toast.LENGTH_SHORT).show()
            }
            else -> {
                Log.d("CallAlertActivity", "drawOverPermissionReady")
                (activity.binding as CallAlertBinding).permissionButton.visibility = View.GONE
                // The style panel and the floating container are shown before animateIn, so the
                // preview animates inside a container that is already visible.
                activity.showStylePanel()
                (activity.binding as CallAlertBinding).floatingContainer.visibility = View.VISIBLE
                (activity.binding as CallAlertBinding).screenCallText.visibility = View.GONE
                (activity.binding as CallAlertBinding).permissionButton.visibility = View.GONE
                android.support.v4.media.b_2.a().b(2)
                ((activity.binding as CallAlertBinding).floatingItem.floatingView as FloatingView).animateIn()
            }
        }
    }
}
