/*
 * Shows a live background inside a RelativeLayout container. loadStyle empties the container,
 * loads a thumbnail through Glide, then adds one full-size child picked by the type number: a GL
 * shader view, a VideoView or an ImageView. Loads asked for through postLoadStyle before setupView
 * has run are kept in pendingLoad and run once the view is ready. viewReady is reset in
 * onDestroyView, so later requests wait again. A PlaybackListener gets onPlay after setup,
 * onSeekTo with the type after each load, and onPause2 on destroy, while onPause and onResume find
 * the shader and video views by id to pause or resume them.
 */
package com.rendanex.ui.style

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.VideoView

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.storage.e_2
import com.rendanex.R
import com.rendanex.model.Config

import databinding.LiveBinding

import app.ui.BaseBindingFragment
import app.ui.PlaybackListener
import app.ui.VideoPreparedListener

import app.renderer.ShaderRenderer

import app.shader.ContextFactory
import app.shader.ShaderView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

open class BgLiveFragment : BaseBindingFragment<LiveBinding>() {
    /**
     * Can be set by the caller, and is otherwise filled from the context in onAttach or from the
     * activity in onCreate.
     */
    var listener: PlaybackListener? = null
    /**
     * True between setupView and onDestroyView, and postLoadStyle checks it to choose between
     * loading now and deferring.
     */
    var viewReady = false

    // Load requested before the view was ready
    var pendingLoad: Runnable? = null

    override fun createBinding(container: ViewGroup?) {
        // Only the container and the thumbnail are required, and the root is cast to
        // RelativeLayout. The view is inflated without being attached to the container argument.
        val view = layoutInflater.inflate(R.layout.fragment_bg_live, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.live_container
        val layout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.live_container)
        if (layout != null) {
            id = R.id.live_thumb
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.live_thumb)
            if (imageView != null) {
                binding = LiveBinding(view as RelativeLayout, layout, imageView)
                return
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupView(view: View, inState: Bundle?) {
        // Every fragment except a BgCallerLiveFragment loads the dialer background type, path and
        // thumbnail from Config right away.
        if (this !is BgCallerLiveFragment) {
            val config = Config.getConfig()
            val path = config.dialerBgPath
            val thumb = config.dialerBgThumb
            loadStyle(config.dialerBgType, path, thumb)
        }
        // viewReady is set before the pending load runs, so a postLoadStyle call made during that
        // load goes straight through.
        viewReady = true
        pendingLoad?.run()
        pendingLoad = null
        listener?.onPlay()
    }

    // Type 2 plays a video, type 3 runs a shader, any other type shows a still image
    fun loadStyle(id: Int, path: String, thumb: String) {
        Log.d("BgLiveFragment", "loadStyle: $id/$path/$thumb")
        // Without a binding the call is dropped, not deferred.
        if (binding == null) return
        binding!!.container?.removeAllViews()
        binding!!.ivThumb.visibility = View.GONE

        // A thumb that starts with "gs:" goes through e_2.a().e before Glide loads it. For type 2,
        // an empty thumb falls back to the video path itself; for example, ("", "/x/a.mp4") loads
        // the path as the thumbnail. Any other thumb is loaded as given, but ivThumb stays GONE
        // here and only stopLive makes it visible.
        if (thumb.startsWith("gs:")) {
            val context = requireContext()
            Glide.with(context).load(
                e_2.a().e(thumb)
            ).apply(
                RequestOptions().centerCrop()
            ).error(R.drawable.ic_fallback_error).into(binding!!.ivThumb)
        } else if (id == 2) {
            if (thumb.length == 0) {
                val context = requireContext()
                Glide.with(context).load(
                    path
                ).apply(
                    RequestOptions().centerCrop()
                ).error(R.drawable.ic_fallback_error).into(binding!!.ivThumb)
            } else {
                val context = requireContext()
                Glide.with(
                    context
                ).load(thumb).apply(
                    RequestOptions().centerCrop()
                ).error(R.drawable.ic_fallback_error).into(binding!!.ivThumb)
            }
        } else {
            val context = requireContext()
            Glide.with(context).load(
                thumb
            ).apply(
                RequestOptions().centerCrop()
            ).error(R.drawable.ic_fallback_error).into(binding!!.ivThumb)
        }
        when (id) {
            3 -> {
                val shaderView = ShaderView(requireContext())
                shaderView.renderer = ShaderRenderer()
                // Uses an OpenGL ES 2 context that is not kept across pause. The ContextFactory is
                // given the same renderer as the view.
                shaderView.setEGLContextClientVersion(2)
                shaderView.setPreserveEGLContextOnPause(false)
                val contextFactory = ContextFactory()
                contextFactory.renderer = shaderView.renderer
                shaderView.setEGLContextFactory(contextFactory)
                shaderView.setRenderer(shaderView.renderer)
                // Renders frames continuously rather than only on request.
                shaderView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
                // The fixed id lets updateShaderQuality, onPause and onResume find this view
                // later.
                shaderView.setId(R.id.shader_view)
                binding!!.container.addView(shaderView, fullScreenParams())

                // An existing file at path supplies the shader source; otherwise the bundled
                // R.raw.wave text is used. Quality comes from the shader.quality preference and is
                // 0.1 when unset.
                if (!TextUtils.isEmpty(path) && File(path).exists()) {
                    shaderView.setShaderSource(
                        File(path).readText(),
                        (android.support.v4.media.b_2.a().b as SharedPreferences)
                            .getFloat("shader.quality", 0.1f)
                    )
                } else {
                    val inputStream = requireContext().resources.openRawResource(R.raw.wave)
                    var outputStream: ByteArrayOutputStream? = null
                    try {
                        val buffer = ByteArray(inputStream.available())
                        inputStream.read(buffer)
                        outputStream = ByteArrayOutputStream()
                        outputStream.write(buffer)
                        outputStream.close()
                        inputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val code = outputStream!!.toString()
                    shaderView.setShaderSource(
                        code, (android.support.v4.media.b_2.a().b as SharedPreferences)
                            .getFloat("shader.quality", 0.1f)
                    )
                }
            }

            2 -> {
                val videoView = VideoView(requireContext())
                videoView.setId(R.id.video_view)
                binding!!.container.addView(videoView, fullScreenParams())
                // A path containing the file separator is treated as a local file and used only if
                // it exists, while any other path goes through Uri.parse. For example, a missing
                // "/data/v.mp4" gives null, and the VideoView stays empty.
                val uri: Uri? = if (path.contains(File.separatorChar)) {
                    val file = File(path)
                    if (file.exists()) Uri.fromFile(file) else null
                } else {
                    Uri.parse(path)
                }
                if (uri != null) {
                    videoView.setVideoURI(uri)
                    videoView.setOnPreparedListener(VideoPreparedListener())
                }
            }

            else -> {
                val imageView = ImageView(requireContext())
                imageView.setId(R.id.background_imageview)
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                binding!!.container.addView(imageView, fullScreenParams())
                val context = requireContext()
                // Full-size images are cached on disk with DiskCacheStrategy.ALL, unlike the
                // thumbnail loads above.
                Glide.with(
                    context
                ).load(path).error(R.drawable.ic_fallback_error).apply(
                    RequestOptions().centerCrop()
                ).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(imageView)
            }
        }
        // The listener hears the loaded type even when no video URI could be set.
        listener?.onSeekTo(id)
    }

    fun stopLive() {
        Log.d("BgLiveFragment", "stopLive")
        if (binding == null) return
        // Fades the thumbnail to full opacity over 400 ms and makes it visible as the fade starts.
        binding!!.ivThumb.animate().alpha(1.0f).withStartAction {
            binding?.ivThumb?.visibility = View.VISIBLE
        }.setDuration(400).start()
    }

    fun updateShaderQuality(quality: Float) {
        Log.d("BgLiveFragment", "updateShaderQuality: $quality")
        // This only acts when a shader view is in the container. With no binding, or with a video
        // or image loaded, nothing happens.
        val container = binding?.container
        val shaderView: ShaderView? = if (container == null) null else container.findViewById<ShaderView>(
            R.id.shader_view
        )
        shaderView?.setQuality(quality)
    }

    fun postLoadStyle(id: Int, path: String, thumb: String) {
        Log.d("BgLiveFragment", "postLoadStyle: $path")
        if (viewReady) {
            loadStyle(id, path, thumb)
        } else {
            // Only the latest deferred request is kept, because each call overwrites pendingLoad.
            pendingLoad = Runnable { loadStyle(id, path, thumb) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context becomes the listener only if none was set already; onCreate falls back to the activity.
        if (listener == null && context is PlaybackListener) {
            listener = context
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This is the fallback when onAttach found no PlaybackListener context.
        if (listener == null && requireActivity() is PlaybackListener) {
            listener = requireActivity() as PlaybackListener
        }
    }

    override fun onDestroy() {
        listener?.onPause2()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is destroyed, postLoadStyle defers again until setupView runs.
        viewReady = false
    }

    override fun onPause() {
        super.onPause()
        // Each view is looked up by id, and whichever type is not loaded is simply not found.
        val shaderView = binding?.container?.findViewById<ShaderView>(R.id.shader_view)
        shaderView?.onPause()
        val videoView = binding?.container?.findViewById<VideoView>(R.id.video_view)
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        val shaderView = binding?.container?.findViewById<ShaderView>(R.id.shader_view)
        shaderView?.onResume()
        val videoView = binding?.container?.findViewById<VideoView>(R.id.video_view)
        videoView?.resume()
    }

    companion object {
        @JvmStatic
        fun fullScreenParams(): RelativeLayout.LayoutParams {
            val layoutParams =
                RelativeLayout.LayoutParams(-1, -1)
            layoutParams.addRule(12, 1)
            layoutParams.addRule(10, 1)
            layoutParams.addRule(9, 1)
            layoutParams.addRule(11, 1)
            return layoutParams
        }
    }
}
