/*
 * Shows background items in a three-column grid for one filter type. onViewReady reads the type
 * from the arguments, wires the list and then calls loadBackgrounds. That method uses a
 * ResourceLoader kept on the host BackgroundListActivity: an expired file for the type starts a
 * storage download handled by DownloadCallback, and otherwise a ListLoadTask goes to requestAd.
 */
package ui.background

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.base.GridSpacingDecoration
import app.base.ResultForwarder
import app.databinding.ListBinding
import app.rendanex.dispatch.ListenerDispatcher
import app.download.ErrorForwarder
import app.download.ResourceLoader
import app.recycler.ItemClickSupport
import app.ui.bridge.ActionDispatcher
import app.ui.bridge.DownloadCallback
import display.CallState
import alert.ui.ItemAdapter
import alert.ui.ListLoadTask
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.storage.FirebaseStorage
import com.rendanex.model.Bg
import com.rendanex.ui.bg.BackgroundListActivity
import kotlin.jvm.internal.Ref
import org.priroto.phone.R

class BackgroundListFragment : BaseFragment<ListBinding, BackgroundHost>() {

    @JvmField
    val items = ArrayList<Bg>()
    @JvmField
    var filterType = DEFAULT_INDEX + 1

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupBinding(container: ViewGroup?) {
        // Inflated with no parent, and the root must be a RelativeLayout or the cast in the
        // ListBinding constructor below throws.
        val view = layoutInflater.inflate(R.layout.fragment_list, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.recycler_view)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = ListBinding(view as RelativeLayout, recyclerView)
    }

    override fun onViewReady(v: View, savedInstanceState: Bundle?) {
        if (arguments != null) {
            filterType = requireArguments().getInt("arg_filter_type", DEFAULT_INDEX + 1)
        }
        val lb = binding!! as ListBinding
        lb.recyclerView.adapter = ItemAdapter(requireContext(), items, 2)
        lb.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        val span = CallState.dpToPx(requireContext(), 8)
        lb.recyclerView.addItemDecoration(GridSpacingDecoration(span, 3))
        ItemClickSupport(lb.recyclerView).setOnItemClickListener(ListenerDispatcher(1, this)::onSelected)
        loadBackgrounds()
    }

    fun loadBackgrounds() {
        // Returns without loading when no host callback is attached, and a host that is not a
        // BackgroundListActivity makes the cast throw.
        val activity = (callback ?: return) as BackgroundListActivity
        // The loader is created once and stored on the activity, so later calls reuse it.
        if (activity.backgroundLoader == null) {
            activity.backgroundLoader = ResourceLoader(activity)
        }
        val loader = activity.backgroundLoader!!
        val file = loader.bgFile(filterType)
        if (loader.isExpired(file)) {
            showLoading()
            val type = filterType
            val callback = ActionDispatcher(1, this)
            val refBox = Ref.ObjectRef<String>()
            refBox.element = loader.urlForType(type)
            val task = FirebaseStorage.getInstance().e(refBox.element).c()
            // Success is delivered on the main thread to DownloadCallback with the loader, type,
            // dispatcher and URL box, and failures reach the same dispatcher through
            // ErrorForwarder.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ResultForwarder(2, DownloadCallback(loader, type, callback, refBox, 4)))
            task.addOnFailureListener(ErrorForwarder(0, callback))
        } else {
            requestAd("bg_list", ListLoadTask(loader, this))
        }
    }
}
