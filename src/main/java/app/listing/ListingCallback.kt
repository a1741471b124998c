package app.listing

import app.dialogs.BreadcrumbListener
import app.models.FileItem

/** Takes a folder listing made off the picker (ActionLambda kind 21) and shows it in the picker. */
class ListingCallback(@JvmField val listener: BreadcrumbListener, @JvmField val kind: Int) {

    fun onItemsLoaded(items: ArrayList<FileItem>) {
        listener.activity.runOnUiThread { listener.showItems(items) }
    }
}
