package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

/** Caller photos for the call notification. */
class ImageHelper(@JvmField val context: Context) {
    companion object {
        /** The bitmap cut to a circle of its smaller side. */
        @JvmStatic
        fun toCircle(bitmap: Bitmap): Bitmap {
            val size = minOf(bitmap.width, bitmap.height)
            val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint)
            return output
        }
    }
}
