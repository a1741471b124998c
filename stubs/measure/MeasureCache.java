// Stand-in for a library measure cache (R8-renamed) that a CallUtils constructor builds and drops.
package measure;

public final class MeasureCache {
}
