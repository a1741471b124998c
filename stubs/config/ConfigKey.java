// Stand-in for an unidentified configuration interface.
package config;

public interface ConfigKey {
}
