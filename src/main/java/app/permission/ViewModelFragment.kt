/*
 * Base fragment that on attach sets itself retained and binds the activity-scoped
 * PermissionStateStore, the store CallRecordRequester observes; each instance also draws
 * instanceSalt in 0..999.
 */
package app.permission

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseFragment
import java.util.Random

abstract class ViewModelFragment : BaseFragment() {
    @JvmField val instanceSalt: Int = Random().nextInt(1000)
    lateinit var viewModel: PermissionStateStore

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        retainInstance = true
        viewModel = ViewModelProvider(requireActivity())[PermissionStateStore::class.java]
    }
}
