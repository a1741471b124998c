package com.rendanex.ui.style

import Q2.p_2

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

import com.bumptech.glide.b_2
import com.google.firebase.storage.e_2
import com.rendanex.R
import com.rendanex.model.Config

import d2.f_2

import d3.g_2

import databinding.LiveBinding

import app.ui.BaseBindingFragment
import fragment.BgLiveListener
import app.ui.VideoPreparedListener

import render.ShaderRenderer

import app.shader.ContextFactory
import app.shader.ShaderView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * Shows a live background in container: type 2 plays a video, type 3 runs a shader, and any other
 * type shows an image. ivThumb serves as the placeholder.
 */
open class BgLiveFragment : BaseBindingFragment<LiveBinding>() {
    var listener: BgLiveListener? = null
    var viewReady = false

    // Load requested before the view was ready
    var pendingLoad: Runnable? = null

    override fun createBinding(container: ViewGroup?) {
        val view = H().inflate(2131493010, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = 2131296628
        val layout = f_2.u<RelativeLayout>(2131296628, view)
        if (layout != null) {
            id = 2131296906
            val imageView = f_2.u<ImageView>(2131296906, view)
            if (imageView != null) {
                binding = LiveBinding(view as RelativeLayout, layout, imageView)
                return
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupView(view: View, inState: Bundle?) {
        // BgCallerLiveFragment gets its style only through postLoadStyle; every other instance
        // loads the dialer background from Config.
        if (this !is BgCallerLiveFragment) {
            val config = Config.config
            val path = config.dialerBgPath
            val thumb = config.dialerBgThumb
            loadStyle(config.dialerBgType, path, thumb)
        }
        // Set ready before replaying the queued load; from here on postLoadStyle loads
        // immediately.
        viewReady = true
        pendingLoad?.run()
        listener?.onPlay()
    }

    // Type 2 plays a video, type 3 runs a shader, any other type shows a still image
    fun loadStyle(id: Int, path: String, thumb: String) {
        Log.d("BgLiveFragment", "loadStyle: $id/$path/$thumb")
        // With no binding the call is dropped, not queued.
        if (binding == null) return
        // Clearing first keeps at most one style view in container. The fixed-id lookups in the
        // pause and resume hooks and in updateShaderQuality rely on this.
        binding!!.container?.removeAllViews()
        binding!!.ivThumb.visibility = View.GONE

        // A gs: thumb is resolved through the storage reference. A video with an empty thumb uses
        // its own path as the thumbnail, and every other case loads thumb as given.
        if (thumb.startsWith("gs:")) {
            val context = r0()
            b_2.b(context).c(context).n(
                e_2.a().e(thumb)
            ).a(
                g_2().b().u(
                    o7.a_2(),
                    true
                )
            ).f(R.drawable.ic_fallback_error).D(binding!!.ivThumb)
        } else if (id == 2) {
            if (thumb.length == 0) {
                val context = r0()
                b_2.b(context).c(context).o(
                    path
                ).a(
                    g_2().b().u(
                        o7.a_2(),
                        true
                    )
                ).f(R.drawable.ic_fallback_error).D(binding!!.ivThumb)
            } else {
                val context = r0()
                b_2.b(context).c(
                    context
                ).o(thumb).a(
                    g_2().b().u(
                        o7.a_2(),
                        true
                    )
                ).f(R.drawable.ic_fallback_error).D(binding!!.ivThumb)
            }
        } else {
            val context = r0()
            b_2.b(context).c(context).o(
                thumb
            ).a(
                g_2().b().u(
                    o7.a_2(),
                    true
                )
            ).f(R.drawable.ic_fallback_error).D(binding!!.ivThumb)
        }
        when (id) {
            3 -> {
                val shaderView = ShaderView(F())
                shaderView.shaderRenderer = ShaderRenderer()
                // Uses a GLES 2 context that is not kept across pause.
                shaderView.setEGLContextClientVersion(2)
                shaderView.setPreserveEGLContextOnPause(false)
                val contextFactory = ContextFactory()
                contextFactory.renderer = shaderView.shaderRenderer
                // The factory and the view share one renderer instance.
                shaderView.setEGLContextFactory(contextFactory)
                shaderView.setRenderer(shaderView.shaderRenderer)
                shaderView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
                shaderView.setId(R.id.shader_view)
                binding!!.container.addView(shaderView, fullScreenParams())

                // Uses the shader file at path when it exists, else the bundled wave source.
                // Quality comes from shader.quality, default 0.1.
                if (!TextUtils.isEmpty(path) && File(path).exists()) {
                    shaderView.setShaderSource(
                        File(path).readText(),
                        (android.support.v4.media.b_2.a().b as SharedPreferences)
                            .getFloat("shader.quality", 0.1f)
                    )
                } else {
                    val inputStream = F().resources.openRawResource(R.raw.wave)
                    var outputStream: ByteArrayOutputStream? = null
                    try {
                        // The whole raw resource is read into one buffer and turned into text.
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
                val videoView = VideoView(F())
                videoView.setId(R.id.video_view)
                binding!!.container.addView(videoView, fullScreenParams())
                // A path containing a separator is treated as a local file and skipped if the file
                // is missing; anything else is parsed as a URI.
                val uri: Uri? = if (path.contains(File.separatorChar)) {
                    val file = File(path)
                    if (file.exists()) Uri.fromFile(file) else null
                } else {
                    Uri.parse(path)
                }
                // With no URI the VideoView stays empty and gets no prepared listener.
                if (uri != null) {
                    videoView.setVideoURI(uri)
                    videoView.setOnPreparedListener(VideoPreparedListener())
                }
            }

            else -> {
                val imageView = ImageView(F())
                imageView.setId(R.id.background_imageview)
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                binding!!.container.addView(imageView, fullScreenParams())
                val context = r0()
                b_2.b(context).c(
                    context
                ).o(path).f(R.drawable.ic_fallback_error).a(
                    g_2().b()
                ).e(
                    p_2.a
                ).s().D(imageView)
            }
        }
        // The listener gets the style type after every load that passes the binding check.
        listener?.onSeekTo(id)
    }

    fun stopLive() {
        Log.d("BgLiveFragment", "stopLive")
        if (binding == null) return
        // Fades the thumbnail to fully opaque over 400 ms, making it visible as the fade starts.
        // The video or shader underneath is not stopped.
        binding!!.ivThumb.animate().alpha(1.0f).withStartAction {
            binding?.ivThumb?.visibility = View.VISIBLE
        }.setDuration(400).start()
    }

    /**
     * Does nothing unless a shader view is currently in container.
     */
    fun updateShaderQuality(quality: Float) {
        Log.d("BgLiveFragment", "updateShaderQuality: $quality")
        val container = binding?.container
        val shaderView: ShaderView? = if (container == null) null else container.findViewById<ShaderView>(
            R.id.shader_view
        )
        shaderView?.setQuality(quality)
    }

    /**
     * Before setupView the load is queued; a later call replaces an earlier one, so only the last
     * is kept.
     */
    fun postLoadStyle(id: Int, path: String, thumb: String) {
        Log.d("BgLiveFragment", "postLoadStyle: $path")
        if (viewReady) {
            loadStyle(id, path, thumb)
        } else {
            pendingLoad = Runnable { loadStyle(id, path, thumb) }
        }
    }

    override fun Z(context: Context) {
        super.Z(context)
        // The context becomes the listener only if none was set already; a0 falls back to A().
        if (listener == null && context is BgLiveListener) {
            listener = context
        }
    }

    override fun a0(bundle: Bundle?) {
        super.a0(bundle)
        if (listener == null && A() is BgLiveListener) {
            listener = A() as BgLiveListener
        }
    }

    override fun c0() {
        // The listener is told before super runs.
        listener?.onPause2()
        super.c0()
    }

    override fun d0() {
        super.d0()
        // Later postLoadStyle calls are queued until setupView runs again.
        viewReady = false
    }

    override fun g0() {
        super.g0()
        // Both lookups tolerate absence, since only one style type is shown at a time.
        val shaderView = binding?.container?.findViewById<ShaderView>(R.id.shader_view)
        shaderView?.onPause()
        val videoView = binding?.container?.findViewById<VideoView>(R.id.video_view)
        videoView?.pause()
    }

    override fun i0() {
        super.i0()
        val shaderView = binding?.container?.findViewById<ShaderView>(R.id.shader_view)
        shaderView?.onResume()
        val videoView = binding?.container?.findViewById<VideoView>(R.id.video_view)
        videoView?.resume()
    }

    companion object {
        @JvmStatic
        fun fullScreenParams(): RelativeLayout.LayoutParams {
            // Every style view uses these params, so video, shader and image cover the same area.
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
