// Stand-in for Glide's UnitTranscoder under the name R8 gave it.
package defaults;

public final class DefaultFactory {
}
