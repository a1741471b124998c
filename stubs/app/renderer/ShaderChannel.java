// Stand-in for a shader-editor library's sampler channel (not served): the texture options of one sampler.
package app.renderer;

public class ShaderChannel {
    public final TextureOptions options = new TextureOptions();

    public ShaderChannel(String options) {
        this.options.parse(options);
    }
}
