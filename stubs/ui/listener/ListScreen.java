// Stand-in for Material's DropdownMenuEndIconDelegate (the drop-down arrow of a text field) under the name R8 gave it.
package ui.listener;

public class ListScreen {
    /** Opens the drop-down when closed, closes it when open. */
    public void toggle() {
    }
}
