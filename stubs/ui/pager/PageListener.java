// Stand-in for a library callback interface that R8 merged into CallUtils; CallUtils keeps none of its members as overrides.
package ui.pager;

public interface PageListener {
}
