package app.storage

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import app.helpers.DeviceInfo
import app.models.FileItem
import java.io.File

/** Where a path lives and which access writing it needs. */
object StorageHelper {
    @JvmStatic
    fun isDirectory(context: Context, path: String): Boolean = File(path).isDirectory

    /** Before Android 10, a folder outside the internal storage that cannot be written directly goes through a document tree. */
    @JvmStatic
    fun needsDocumentAccess(context: Context, path: String): Boolean =
        !DeviceInfo.isModernDevice() && !StoragePaths.isOnInternalStorage(path) && !StoragePaths.isWritable(path)

    /** From Android 11, Android/data and Android/obb are only reached through a document tree. */
    @JvmStatic
    fun needsRestrictedAccess(context: Context, path: String): Boolean {
        val relative = StoragePaths.relativePath(path) ?: return false
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R &&
            (relative.startsWith("Android/data") || relative.startsWith("Android/obb"))
    }

    /** The media-store uri of each file, or a file uri where the media store has none. */
    @JvmStatic
    fun getFileUris(context: Context, items: ArrayList<FileItem>): List<Uri> = items.map { item ->
        val collection = MediaStore.Files.getContentUri("external")
        context.contentResolver.query(collection, arrayOf(MediaStore.Files.FileColumns._ID), "${MediaStore.Files.FileColumns.DATA} = ?", arrayOf(item.path), null)
            ?.use { cursor -> if (cursor.moveToFirst()) Uri.withAppendedPath(collection, cursor.getLong(0).toString()) else null }
            ?: Uri.fromFile(File(item.path))
    }
}

object StoragePaths {
    fun relativePath(path: String): String? {
        val root = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')
        return if (path.startsWith("$root/")) path.substring(root.length + 1) else null
    }

    fun isOnInternalStorage(path: String): Boolean = relativePath(path) != null

    fun isWritable(path: String): Boolean {
        val file = File(path)
        return if (file.exists()) file.canWrite() else file.parentFile?.canWrite() == true
    }

    /** A removable card that the app cannot write without a granted tree. */
    @JvmStatic
    fun needsSdCardAccess(context: Context, path: String): Boolean =
        !isOnInternalStorage(path) && !path.startsWith(context.filesDir.parent ?: "/data") && !isWritable(path)

    /** From Android 10, an existing file in the shared storage belongs to the media store and is written through it. */
    @JvmStatic
    fun isMediaPath(context: Context, path: String): Boolean =
        DeviceInfo.isModernDevice() && isOnInternalStorage(path) && File(path).exists()

    @JvmStatic
    fun pathExists(context: Context, path: String): Boolean = File(path).exists()

    /** Android/data and Android/obb from Android 11: listed only through a granted tree. */
    @JvmStatic
    fun isRestrictedPath(context: Context, path: String): Boolean = StorageHelper.needsRestrictedAccess(context, path)

    /** A path on the USB (OTG) drive. */
    @JvmStatic
    fun isOtgPath(context: Context, path: String): Boolean {
        val otgPath = config.PrefsHolder.get(context).getOtgPath()
        return otgPath.isNotEmpty() && path.startsWith(otgPath)
    }

    /** The restricted root holding [path]: Android/data or Android/obb. */
    @JvmStatic
    fun getBasePath(context: Context, path: String): String =
        if (relativePath(path)?.startsWith("Android/obb") == true) "Android/obb" else "Android/data"

    /** The document id of [path] on the primary storage. */
    @JvmStatic
    fun getDocumentId(context: Context, path: String): String = "primary:" + (relativePath(path) ?: "")

    /** The granted tree of the restricted root holding [path], or empty when none is granted. */
    @JvmStatic
    fun getTreeUri(context: Context, path: String): String {
        val base = "primary:" + getBasePath(context, path)
        return context.contentResolver.persistedUriPermissions
            .firstOrNull { DocumentsContract.isTreeUri(it.uri) && DocumentsContract.getTreeDocumentId(it.uri) == base }
            ?.uri?.toString() ?: ""
    }

    /** The children of the document [documentId] in tree [treeUri]; hidden ones count only with [countHidden]. */
    @JvmStatic
    fun getChildCount(context: Context, basePath: String, treeUri: Uri, documentId: String, countHidden: Boolean): Int {
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId)
        val projection = arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        return try {
            context.contentResolver.query(childrenUri, projection, null, null, null)?.use { cursor ->
                var count = 0
                while (cursor.moveToNext()) {
                    if (countHidden || cursor.getString(0)?.startsWith(".") != true) count++
                }
                count
            } ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /** The internal storage root, without a trailing slash. */
    @JvmStatic
    fun getInternalStoragePath(context: Context): String =
        Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

    /** The storage volume id of [path]: "primary" on the internal storage, else the folder under /storage. */
    @JvmStatic
    fun getVolumeId(context: Context, path: String): String =
        if (path.startsWith('/')) {
            if (path.startsWith(getInternalStoragePath(context))) "primary" else path.substringAfter("/storage/", "").substringBefore('/')
        } else {
            path.substringBefore(':', "").substringAfterLast('/')
        }
}
