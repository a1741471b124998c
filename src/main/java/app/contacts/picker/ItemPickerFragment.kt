/*
 * Shows the items passed in the "data" argument in a RecyclerView and forwards each item the
 * adapter reports as selected to onSelected. onCreateContent must run before itemAdapter is read,
 * because the getter depends on the binding it sets. The getter builds the adapter once and reuses
 * the one already attached. The adapter's callback reads onSelected when it fires, so onSelected
 * may be assigned later.
 */
package app.contacts.picker

import adapters.RewardCallback
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import base.BaseFragment
import databinding.RecyclerBinding
import helpers.AdManager
import org.priroto.commons.models.SimpleListItem
import util.window.n_2

class ItemPickerFragment : BaseFragment() {

    private lateinit var binding: RecyclerBinding

    var onSelected: ((SimpleListItem) -> Unit)? = null

    override val isThemeNotDark: Boolean
        get() {
            val ctx = context ?: return false
            // Without a context the theme counts as dark.
            return AdManager.getInstance(ctx).config.theme != 2
        }

    override fun onCreateContent(mainContent: LinearLayout) {
        val view = layoutInflater.inflate(R.layout.fragment_recycler, mainContent, false)
            ?: throw NullPointerException("rootView")
        val recyclerView = view as RecyclerView
        binding = RecyclerBinding(recyclerView, recyclerView, 4)
        mainContent.addView(recyclerView)
        val data = (arguments?.getParcelableArray("data") as Array<*>).map { it as SimpleListItem }.toTypedArray()
        itemAdapter.submitList(n_2.I1(data))
    }

    private val itemAdapter: RewardCallback
        get() = binding.recyclerView.adapter as? RewardCallback ?: RewardCallback(
            requireContext(),
            onSelected = {
                onSelected?.invoke(it)
            }
        ).also {
            binding.recyclerView.adapter = it
        }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
