// Stand-in for Firebase Remote Config ConfigContainer under the name R8 gave it.
package config;

public final class ConfigValues {
}
