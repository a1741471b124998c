// Stand-in for Glide's AppGlideModule under the name R8 gave it; also a GlideModule so that Glide finds it through the manifest meta-data (no annotation processor here).
package glide;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.GlideModule;

public abstract class BiometricUtils extends AppGlideModule implements GlideModule {
}
