// Stand-in for the Firebase app identity (persistence key) under the name R8 gave it.
package common;

public interface IdSource {
    String getAppId();
}
