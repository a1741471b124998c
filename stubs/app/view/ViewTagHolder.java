// Stand-in for the owner type that a view-tree lookup reads from a view tag (androidx ViewTree*Owner lookups).
package app.view;

public interface ViewTagHolder {
}
