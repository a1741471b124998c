// Stand-in: androidx.collection.ScatterSet under the name the copied set wrapper uses.
package app.util.set

typealias ElementStore = androidx.collection.ScatterSet<Any?>
