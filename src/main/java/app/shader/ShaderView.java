/*
 * Drives a GLSurfaceView whose renderer state is filled in from shader source text and touch
 * input. setShaderSource pauses the view, then scans the source for one numeric value and for
 * sampler declarations. It inserts the OES extension line when an external sampler needs it,
 * stores the result on the renderer and resumes. setQuality uses the same pause, change, resume
 * order. onTouchEvent writes scaled, y-flipped coordinates into the renderer's touch and pointer
 * arrays.
 */
package app.shader;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.MotionEvent;

import java.util.regex.Matcher;

import app.renderer.ShaderChannel;
import app.renderer.ShaderRenderer;
import app.renderer.TextureOptions;

public final class ShaderView extends GLSurfaceView {
    public ShaderRenderer renderer;

    public final void setShaderSource(String source, float quality) {
        String result = source;
        onPause();
        ShaderRenderer shaderRenderer = this.renderer;
        // Quality is clamped to at least 0.1, so 0.05 or 0 becomes 0.1 before it scales touch
        // coordinates.
        shaderRenderer.quality = Math.max(quality, 0.1f);
        Matcher matcher;
        float parsedValue;
        // The first capture of VALUE_PATTERN is parsed as a float, and a null source or no match
        // gives 3.0. A non-numeric capture makes Float.parseFloat throw NumberFormatException
        // after onPause has already run.
        if (source != null && (matcher = ShaderRenderer.VALUE_PATTERN.matcher(source)).find() && matcher.groupCount() > 0) {
            parsedValue = Float.parseFloat(matcher.group(1));
        } else {
            parsedValue = 3.0f;
        }
        shaderRenderer.sourceValue = parsedValue;
        String processedSource = null;
        // Sampler state is reset on every non-null source, so channels from an earlier shader
        // never carry over. A null source leaves the sampler lists as they were but still sets
        // shaderSource to null.
        if (source != null) {
            shaderRenderer.samplerNames.clear();
            shaderRenderer.samplerChannels.clear();
            shaderRenderer.textureCount = 0;
            TextureOptions backBufferOptions = shaderRenderer.backBufferOptions;
            // GL_NEAREST filtering, GL_CLAMP_TO_EDGE wrapping
            backBufferOptions.minFilter = 9728;
            backBufferOptions.magFilter = 9728;
            backBufferOptions.wrapS = 33071;
            backBufferOptions.wrapT = 33071;
            backBufferOptions.data = null;
            int length = shaderRenderer.textures.length;
            Matcher samplerMatcher = ShaderRenderer.SAMPLER_PATTERN.matcher(source);
            // At most textures.length samplers get a slot; once textureCount reaches that limit,
            // later declarations are ignored.
            while (samplerMatcher.find() && shaderRenderer.textureCount < length) {
                String type = samplerMatcher.group(1);
                String name = samplerMatcher.group(2);
                String options = samplerMatcher.group(3);
                if (type != null && name != null) {
                    // A sampler named backbuffer only updates backBufferOptions from its options
                    // group and uses no texture slot.
                    if ("backbuffer".equals(name)) {
                        backBufferOptions.parse(options);
                        continue;
                    }
                    int target;
                    switch (type) {
                        case "2D":
                            // GL_TEXTURE_2D
                            target = 3553;
                            break;
                        case "Cube":
                            // GL_TEXTURE_CUBE_MAP
                            target = 34067;
                            break;
                        case "ExternalOES":
                            // GL_TEXTURE_EXTERNAL_OES needs the extension declared, after any #version line
                            target = 36197;
                            // Checking for the exact line first keeps it from being added twice
                            // when several OES samplers appear. If the trimmed source starts with
                            // #version, the line goes after the first newline: "#version 300
                            // es\nvoid main" becomes "#version 300 es\n#extension ...\nvoid main".
                            // A #version source with no newline gets nothing inserted.
                            if (!result.contains("#extension GL_OES_EGL_image_external : require\n")) {
                                if (result.trim().startsWith("#version")) {
                                    int indexOf = result.indexOf("\n");
                                    if (indexOf >= 0) {
                                        int insertAt = indexOf + 1;
                                        result = result.substring(0, insertAt) + "#extension GL_OES_EGL_image_external : require\n" + result.substring(insertAt);
                                    }
                                } else {
                                    result = "#extension GL_OES_EGL_image_external : require\n" + result;
                                }
                            }
                            break;
                        // Unrecognized sampler types are skipped without using a slot.
                        default:
                            continue;
                    }
                    // textureTargets, samplerNames and samplerChannels stay parallel, with index i
                    // in each describing the i-th registered sampler.
                    int index = shaderRenderer.textureCount;
                    shaderRenderer.textureCount = index + 1;
                    shaderRenderer.textureTargets[index] = target;
                    shaderRenderer.samplerNames.add(name);
                    shaderRenderer.samplerChannels.add(new ShaderChannel(options));
                }
            }
            processedSource = result;
        }
        shaderRenderer.shaderSource = processedSource;
        onResume();
    }

    public ShaderRenderer getRenderer() {
        return this.renderer;
    }

    @Override // android.opengl.GLSurfaceView
    public final void onPause() {
        super.onPause();
        Log.d("ShaderView", "onPause: ");
    }

    @Override // android.opengl.GLSurfaceView
    public final void onResume() {
        super.onResume();
        Log.d("ShaderView", "onResume: ");
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        ShaderRenderer shaderRenderer = this.renderer;
        // Coordinates are scaled by quality and y is flipped against resolution[1]. With quality
        // 0.5, resolution[1] 960 and a touch at y 400: the scaled y is 200, touch[1] is 760, and
        // normalizedTouch[1] is 1 - 200/960 ≈ 0.79.
        float x = motionEvent.getX() * shaderRenderer.quality;
        float y = motionEvent.getY() * shaderRenderer.quality;
        float[] touch = shaderRenderer.touch;
        touch[0] = x;
        float[] resolution = shaderRenderer.resolution;
        touch[1] = resolution[1] - y;
        float[] normalizedTouch = shaderRenderer.normalizedTouch;
        normalizedTouch[0] = x / resolution[0];
        normalizedTouch[1] = 1.0f - (y / resolution[1]);
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_UP or ACTION_CANCEL clears all pointers
        if (actionMasked == 1 || actionMasked == 3) {
            shaderRenderer.pointerCount = 0;
        } else {
            int pointerCount = motionEvent.getPointerCount();
            float[] pointers = shaderRenderer.pointers;
            // Each pointer takes three floats: scaled x, flipped y and its unscaled touch major.
            // Pointers beyond pointers.length / 3 are dropped, and the event is consumed in every
            // case.
            shaderRenderer.pointerCount = Math.min(pointerCount, pointers.length / 3);
            int offset = 0;
            for (int i = 0; i < shaderRenderer.pointerCount; i++) {
                pointers[offset] = motionEvent.getX(i) * shaderRenderer.quality;
                pointers[offset + 1] = resolution[1] - (motionEvent.getY(i) * shaderRenderer.quality);
                pointers[offset + 2] = motionEvent.getTouchMajor(i);
                offset += 3;
            }
        }
        return true;
    }

    /**
     * Applies the same 0.1 lower bound as setShaderSource, and also pauses the view around the
     * change.
     */
    public void setQuality(float quality) {
        onPause();
        this.renderer.quality = Math.max(quality, 0.1f);
        onResume();
    }

    /**
     * renderer stays null here and must be assigned before setShaderSource, setQuality or any
     * touch event, since each of these dereferences it.
     */
    public ShaderView(Context context) {
        super(context);
    }
}
