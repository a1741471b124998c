// Stand-in for a shader-editor library's texture options (not served): filters and wrap modes parsed from a sampler comment such as "min:l;mag:n;s:r;t:c".
package app.renderer;

public class TextureOptions {
    public int minFilter = 9729;
    public int magFilter = 9729;
    public int wrapS = 10497;
    public int wrapT = 10497;
    public String data;

    public void parse(String options) {
        if (options == null) return;
        data = options;
        for (String part : options.split(";")) {
            String[] kv = part.trim().split(":");
            if (kv.length != 2) continue;
            String v = kv[1].trim();
            switch (kv[0].trim()) {
                case "min": minFilter = filter(v, minFilter); break;
                case "mag": magFilter = filter(v, magFilter); break;
                case "s": wrapS = wrap(v, wrapS); break;
                case "t": wrapT = wrap(v, wrapT); break;
                default: break;
            }
        }
    }

    private static int filter(String v, int fallback) {
        // GL_NEAREST, GL_LINEAR
        return "n".equals(v) ? 9728 : "l".equals(v) ? 9729 : fallback;
    }

    private static int wrap(String v, int fallback) {
        // GL_CLAMP_TO_EDGE, GL_MIRRORED_REPEAT, GL_REPEAT
        return "c".equals(v) ? 33071 : "m".equals(v) ? 33648 : "r".equals(v) ? 10497 : fallback;
    }
}
