/*
 * Decodes an image stream into a bitmap scaled for a given screen density and keeps it, so that a
 * drawable of it can be made later for any Resources. The companion's load is the only way in
 * here, since the constructor takes an already decoded bitmap.
 */
package styles

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.InputStream

/**
 * Loads an alert style's background image, scaled for the screen density.
 */
class StyleLoader(private val bitmap: Bitmap) {

    fun createDrawable(resources: Resources): Drawable = BitmapDrawable(resources, bitmap)

    companion object {
        @JvmStatic
        fun load(context: Context, input: InputStream, densityDpi: Int): StyleLoader {
            // With inDensity at the default 160 dpi and inTargetDensity at the screen's dpi, the
            // decoder scales by their ratio: on a 480 dpi screen a 100-pixel-wide image comes out
            // 300 pixels wide.
            val options = BitmapFactory.Options().apply {
                inDensity = android.util.DisplayMetrics.DENSITY_DEFAULT
                inTargetDensity = densityDpi
            }
            // use closes the stream even when decoding throws, and a null decode of data that is
            // no image becomes an IllegalArgumentException rather than a null bitmap.
            val bitmap = input.use { BitmapFactory.decodeStream(it, null, options) }
                ?: throw IllegalArgumentException("not an image")
            return StyleLoader(bitmap)
        }
    }
}
