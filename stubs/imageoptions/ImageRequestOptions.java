// Stand-in for Glide's RequestOptions under the name R8 gave it (override as size).
package imageoptions;

import com.bumptech.glide.request.RequestOptions;

public class ImageRequestOptions extends RequestOptions {
    public RequestOptions size(int width, int height) {
        return override(width, height);
    }
}
