// Stand-in for FirebaseApp's class literal under the name R8 gave it.
package common;

public interface AppInstance {
}
