// Stands in for io.ak1.OnBubbleClickListener of io.ak1:bubbletabbar (not served by any registry).
package io.ak1;

public interface OnBubbleClickListener {
    void onBubbleClick(int id);
}
