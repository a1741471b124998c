/*
 * Base fragment that forwards each BasePageHost call to its host page, taken from the context in
 * onAttach or, failing that, from the activity in onCreate. Subclasses create the binding in
 * setupBinding, which onCreateView returns, and receive onViewReady once the view exists. The
 * binding is nulled in onDestroyView so it does not outlive the view.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.callback.AdLoadCallback

abstract class BaseFragment<VB : ViewBinding, V : BasePageHost> : Fragment(), BasePageHost {

    @JvmField
    var binding: VB? = null
    @JvmField
    var callback: BasePageHost? = null

    final override fun isPremium(): Boolean {
        return callback?.isPremium() ?: false
    }

    final override fun showLoading() {
        callback?.showLoading()
    }

    final override fun dismissLoading() {
        callback?.dismissLoading()
    }

    /**
     * The position argument is ignored and every request uses the key bg_list, so the host's
     * requestAd starts only the first such request while that key stays in its map.
     */
    final override fun requestAd(position: String, callback: AdLoadCallback<*, *>) {
        this.callback?.requestAd("bg_list", callback)
    }

    /**
     * Must assign binding; onCreateView dereferences it with !! right after.
     */
    abstract fun setupBinding(parent: ViewGroup?)

    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)

    /**
     * The host context must implement BasePageHost or the cast throws; a callback that is already
     * set is kept.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (callback == null) {
            callback = context as BasePageHost
        }
        Log.d("BaseFragment", "onAttach: $callback")
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unchecked cast to V, reached only when callback is still null.
        if (callback == null) {
            callback = activity as V
        }
        Log.d("BaseFragment", "onCreate: $callback")
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupBinding(container)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady(view, savedInstanceState)
    }

    final override fun showAlert(message: String) {
        callback?.showAlert(message)
    }

    final override fun openAppSettings() {
        callback?.openAppSettings()
    }
}
