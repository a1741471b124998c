// Stand-in for a Firebase Remote Config value handed on by a success continuation.
package settings;

public class ConfigSource {
}
