package imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows a contact's photo, or [placeholder] (none by default) when there is none. */
class ContactImageLoader(private val context: Context) {
    fun load(photoUri: String?, view: ImageView, name: String?, placeholder: Drawable?) {
        if (photoUri.isNullOrEmpty()) {
            view.setImageDrawable(placeholder)
        } else {
            Glide.with(context).load(photoUri).placeholder(placeholder).circleCrop().into(view)
        }
    }
}
