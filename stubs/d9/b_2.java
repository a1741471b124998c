// Stand-in for PermissionsDispatcher's PermissionRequest (proceed = a) under a name R8 gave it.
package d9;

public interface b_2 {
    void a();
}
