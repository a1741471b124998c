package listeners

import android.view.View
import adapters.RecentsAdapter
import adapters.RecentsItemBinding
import calls.RecentCall

/** The overflow icon of a call-log row: marks the call as the selected one. */
class OverflowClickListener(
    private val adapter: RecentsAdapter,
    private val binding: RecentsItemBinding,
    private val call: RecentCall,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectedKeys.clear()
        adapter.selectedKeys.add(call.id)
        binding.itemRecentsHolder.isSelected = true
    }
}
