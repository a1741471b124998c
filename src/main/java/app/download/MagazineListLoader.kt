/*
 * Completion callback for a storage listing: each listed item becomes a background whose URL is
 * the owner's magazine URL plus the item name, then the list is serialized with Gson, written to
 * magazing.json in the cache folder and handed to the callback.
 */
package app.download

import android.util.Log
import app.callbacks.DownloadListener
import app.files.TextFileWriter
import com.google.firebase.storage.ListResult
import com.google.gson.Gson
import com.rendanex.model.Bg
import com.rendanex.model.BgWrapper
import java.io.File
import kotlin.jvm.internal.Lambda

/** Turns a storage listing into backgrounds, caches them as JSON and passes them to [callback]. */
class MagazineListLoader(val owner: ResourceLoader, callback: DownloadListener?) : Lambda<Any?>(1), (Any?) -> Any? {
    val callback: LoadCallback? = callback

    override fun invoke(p1: Any?): Any? {
        val result = p1 as ListResult
        val arrayList = ArrayList<Bg>()
        val iterator = result.items.iterator()
        while (iterator.hasNext()) {
            val ref = iterator.next()
            val name = ref.name
            val bgType = Bg.getBgType(name)
            // The type comes from the name alone; for an item named a.png the URL is magazineUrl
            // followed by /a.png.
            arrayList.add(Bg(bgType, owner.magazineUrl + "/" + ref.name))
        }
        val json = Gson().toJson(BgWrapper(arrayList))
        Log.d(owner.tag, ":fetchMagazingList " + json)
        val file = owner.getCacheFolder()
        val file9 = File(file, "magazing.json")
        TextFileWriter.write(file9, json)
        // The file's time is set to now after writing; an empty listing still writes and reports
        // an empty list.
        file9.setLastModified(System.currentTimeMillis())
        // With a null callback the cache file is still written.
        callback?.onData(arrayList, "MAGAZING_LIST")
        return Unit
    }
}
