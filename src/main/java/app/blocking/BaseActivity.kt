package app.blocking

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity

/**
 * Base of the commons screens: asks for storage permissions and for access to a storage tree,
 * and hands the answer to the waiting callback.
 */
open class BaseActivity : ComponentActivity() {
    private var permissionCallback: ((Boolean) -> Unit)? = null
    private var treeCallback: ((Boolean) -> Unit)? = null

    /** Permission 1 is reading storage, 2 writing it; [callback] learns whether it is granted. */
    fun e0(permissionId: Int, callback: (Boolean) -> Unit) {
        val permission = if (permissionId == 1) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
        } else {
            permissionCallback = callback
            requestPermissions(arrayOf(permission), PERMISSION_REQUEST)
        }
    }

    /** Access to the document tree holding [path]. */
    fun d0(path: String, callback: (Boolean) -> Unit) = requestTree(callback)

    /** Access to a restricted folder such as Android/data holding [path]. */
    fun g0(path: String, callback: (Boolean) -> Unit) = requestTree(callback)

    /** Access to the SD card holding [path]. */
    fun h0(path: String, callback: (Boolean) -> Unit) = requestTree(callback)

    private fun requestTree(callback: (Boolean) -> Unit) {
        treeCallback = callback
        startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), TREE_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            val callback = permissionCallback
            permissionCallback = null
            callback?.invoke(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TREE_REQUEST) {
            val callback = treeCallback
            treeCallback = null
            val uri = data?.data
            if (resultCode == RESULT_OK && uri != null) {
                contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            callback?.invoke(resultCode == RESULT_OK && uri != null)
        }
    }

    companion object {
        const val PERMISSION_REQUEST = 1005
        const val TREE_REQUEST = 1001
    }
}
