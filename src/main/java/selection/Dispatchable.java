package selection;

/** Told which item of a list or chooser was picked. */
public interface Dispatchable {
    void onSelected(int index);
}
