// Stand-in for PermissionsDispatcher's PermissionRequest under another name R8 gave it (the same request as d9.b_2).
package c9;

public interface a_2 extends d9.b_2 {
}
