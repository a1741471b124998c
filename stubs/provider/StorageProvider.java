// Stand-in for Firebase inject.Provider under the name R8 gave it.
package provider;

public interface StorageProvider {
    Object get();
}
