/*
 * Refresh completion signal plus a boolean purchase result.
 */
package app.billing;

public interface RefreshCallback {
    void onRefreshComplete();
    void onResult(boolean hasPurchase);
}
