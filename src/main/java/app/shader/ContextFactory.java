/*
 * Creates and destroys the EGL contexts for a GLSurfaceView. It asks first for an OpenGL ES 3
 * context and falls back to ES 2. Only a successful ES 3 attempt writes to the renderer, setting
 * glVersion to 3, so the renderer field must be assigned before the surface first creates a
 * context.
 */
package app.shader;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

import app.renderer.ShaderRenderer;

public final class ContextFactory implements GLSurfaceView.EGLContextFactory {
    public ShaderRenderer renderer;

    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        Log.d("ShaderView", "createContext: ");
        // 12440 = EGL_CONTEXT_CLIENT_VERSION, 12344 = EGL_NONE; try OpenGL ES 3 first, then fall back to ES 2
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{12440, 3, 12344});
        // A null context, EGL_NO_CONTEXT, or a context with no GL object counts as failure. The ES
        // 2 result is then returned as is, and glVersion is left unchanged.
        if (context == null || context == EGL10.EGL_NO_CONTEXT || context.getGL() == null) {
            return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{12440, 2, 12344});
        }
        this.renderer.glVersion = 3;
        return context;
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        Log.d("ShaderView", "destroyContext: ");
        egl.eglDestroyContext(display, context);
    }
}
