package documents

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract

/** Document uris of paths that are written through a granted storage tree. */
object DocumentUris {
    private fun documentId(path: String): String {
        val root = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')
        return "primary:" + path.removePrefix(root).trimStart('/')
    }

    /** The granted tree whose document holds [path], or the uri of the whole primary storage. */
    private fun treeUri(context: Context, path: String): Uri {
        val id = documentId(path)
        return context.contentResolver.persistedUriPermissions.map { it.uri }
            .filter { DocumentsContract.isTreeUri(it) }
            .firstOrNull { id.startsWith(DocumentsContract.getTreeDocumentId(it)) }
            ?: DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:")
    }

    @JvmStatic
    fun documentUri(context: Context, path: String): Uri =
        DocumentsContract.buildDocumentUriUsingTree(treeUri(context, path), documentId(path))

    /** Creates the file at [path] in its parent folder's document. */
    @JvmStatic
    fun createDocument(context: Context, path: String): Uri? {
        val parent = path.substringBeforeLast('/')
        val parentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri(context, parent), documentId(parent))
        return DocumentsContract.createDocument(context.contentResolver, parentUri, "application/octet-stream", path.substringAfterLast('/'))
    }
}
