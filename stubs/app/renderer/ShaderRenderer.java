// Stand-in for a shader-editor library's GLSL renderer (not served): draws the fragment shader over the whole view with time, resolution, touch and pointer uniforms.
package app.renderer;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ShaderRenderer implements GLSurfaceView.Renderer {
    /** A "#define FTIME_PERIOD n" line gives the period of the ftime uniform. */
    public static final Pattern VALUE_PATTERN = Pattern.compile("^#define[ \\t]+FTIME_PERIOD[ \\t]+([0-9.]+)[ \\t]*$", Pattern.MULTILINE);
    /** uniform samplerTYPE NAME; /// options */
    public static final Pattern SAMPLER_PATTERN = Pattern.compile("uniform[ \\t]+sampler(2D|Cube|ExternalOES)[ \\t]+([a-zA-Z0-9_]+);[ \\t]*(?:///[ \\t]*([^\\n]*))?");
    private static final String VERTEX = "attribute vec2 position;\nvoid main() {\n  gl_Position = vec4(position, 0.0, 1.0);\n}\n";

    public int glVersion = 2;
    public float quality = 1f;
    public float sourceValue = 3f;
    public final List<String> samplerNames = new ArrayList<>();
    public final List<ShaderChannel> samplerChannels = new ArrayList<>();
    public int textureCount;
    public final int[] textures = new int[32];
    public final int[] textureTargets = new int[32];
    public final TextureOptions backBufferOptions = new TextureOptions();
    public volatile String shaderSource;
    public final float[] touch = new float[2];
    public final float[] resolution = new float[2];
    public final float[] normalizedTouch = new float[2];
    public int pointerCount;
    public final float[] pointers = new float[30];

    private final FloatBuffer quad = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
            .put(new float[]{-1f, 1f, -1f, -1f, 1f, 1f, 1f, -1f});
    private final long start = SystemClock.elapsedRealtime();
    private String compiledSource;
    private int program;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        compiledSource = null;
        program = 0;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        resolution[0] = width * quality;
        resolution[1] = height * quality;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        String source = shaderSource;
        if (source == null) return;
        if (!source.equals(compiledSource)) {
            compiledSource = source;
            program = link(source);
        }
        if (program == 0) return;
        GLES20.glUseProgram(program);
        // Only these uniforms are set, and the stub binds none of the textures, sampler channels
        // or back buffer it holds, unlike the library renderer, which passes them to the shader.
        float time = (SystemClock.elapsedRealtime() - start) / 1000f;
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "time"), time);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "ftime"), (time % sourceValue) / sourceValue);
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(program, "resolution"), 1, resolution, 0);
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(program, "touch"), 1, touch, 0);
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(program, "mouse"), 1, normalizedTouch, 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "pointerCount"), pointerCount);
        GLES20.glUniform3fv(GLES20.glGetUniformLocation(program, "pointers"), pointers.length / 3, pointers, 0);
        int position = GLES20.glGetAttribLocation(program, "position");
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int link(String fragment) {
        // Always pairs the fragment source with a GLSL ES 1.0 vertex shader and ignores glVersion,
        // so a 300 es fragment shader cannot link here, unlike the library renderer, which
        // switches vertex shaders.
        int vs = compile(GLES20.GL_VERTEX_SHADER, VERTEX);
        int fs = compile(GLES20.GL_FRAGMENT_SHADER, fragment);
        if (vs == 0 || fs == 0) return 0;
        int p = GLES20.glCreateProgram();
        GLES20.glAttachShader(p, vs);
        GLES20.glAttachShader(p, fs);
        GLES20.glLinkProgram(p);
        int[] ok = new int[1];
        GLES20.glGetProgramiv(p, GLES20.GL_LINK_STATUS, ok, 0);
        if (ok[0] == 0) {
            Log.e("ShaderRenderer", GLES20.glGetProgramInfoLog(p));
            GLES20.glDeleteProgram(p);
            return 0;
        }
        return p;
    }

    private static int compile(int type, String source) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, source);
        GLES20.glCompileShader(s);
        int[] ok = new int[1];
        GLES20.glGetShaderiv(s, GLES20.GL_COMPILE_STATUS, ok, 0);
        if (ok[0] == 0) {
            Log.e("ShaderRenderer", GLES20.glGetShaderInfoLog(s));
            GLES20.glDeleteShader(s);
            return 0;
        }
        return s;
    }
}
