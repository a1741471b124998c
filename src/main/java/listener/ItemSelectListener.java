package listener;

/** Told the adapter position of a tapped list item. */
public interface ItemSelectListener {
    void onItemSelected(int position);
}
