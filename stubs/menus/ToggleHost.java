// Stand-in for the commons library's radio-group dialog state (items, pick callback, shown dialog).
package menus;

public class ToggleHost {
    public Object items;
    public Object launcher;
    public Object dialog;
}
