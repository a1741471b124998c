// Stand-in for Compose's colorResource under the name R8 gave it: a colour resource as a Compose Color.
package resources

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

object ColorLookup {
    @JvmStatic
    fun getColor(context: Context, id: Int): Color = Color(ContextCompat.getColor(context, id))
}
