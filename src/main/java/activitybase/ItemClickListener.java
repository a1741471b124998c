package activitybase;

/**
 * Click on a list entry outside selection mode.
 */
public interface ItemClickListener {
    void onItemClick(Object item);
}
