// Stand-in for Firebase's Deferred.DeferredHandler.
package deferred;

public interface ResultListener {
    void onResult(Result result);
}
