package pickers;

import java.util.List;

import app.base.AppDialog;

import kotlin.jvm.functions.Function1;

/**
 * A list picker's rows (BreadcrumbItem values), whether they take clicks, what gets the picked
 * value, and the dialog that closes after a pick.
 */
public final class ListPickerState {
    public final List items;
    public final Function1 callback;
    public boolean enabled = true;
    public AppDialog dialog;

    public ListPickerState(List items, Function1 callback) {
        this.items = items;
        this.callback = callback;
    }
}
