// Stand-in for GMS PackageManagerWrapper under the name R8 gave it.
package support;

public class AppCache {
    public final android.content.Context context;

    public AppCache(android.content.Context context) {
        this.context = context;
    }
}
