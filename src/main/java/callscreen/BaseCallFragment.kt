/*
 * Base fragment for call screens that finds a DialpadListener from its host, lets subclasses build
 * a view binding and set up views, and drops the binding when the view is destroyed. onAttach
 * casts the context to the listener, and onCreate falls back to the activity. A listener assigned
 * before attach is kept. onCreateView relies on createBinding having set binding, then
 * onViewCreated hands the view to setupViews.
 */
package callscreen

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.ScreenBinding
import fragments.FragmentBase

abstract class BaseCallFragment<VB : ScreenBinding> : FragmentBase() {
    @JvmField
    var binding: VB? = null
    @JvmField
    var listener: DialpadListener? = null

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            // The cast throws ClassCastException when the host context does not implement
            // DialpadListener.
            listener = context as DialpadListener
        }
        Log.d("BaseCallFragment", "onAttach: $listener")
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) {
            listener = findActivity() as DialpadListener
        }
        Log.d("BaseCallFragment", "onCreate: $listener")
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        createBinding(container)
        // createBinding must assign binding, or this throws NullPointerException.
        return binding!!.rootView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subclasses must not use binding after this point; it stays null until the next
        // onCreateView.
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view, savedInstanceState)
    }

    abstract fun createBinding(container: ViewGroup?)
    abstract fun setupViews(view: View, savedInstanceState: Bundle?)
}
