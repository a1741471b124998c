package app.callback;

/**
 * A background task started with BasePageHost.requestAd: doInBackground runs off the main thread
 * with the value the task was built with (param), onPostExecute gets its result on the main thread.
 */
public abstract class AdLoadCallback<I, O> {
    public abstract O doInBackground(I input);

    public void onPostExecute(O result) {
    }

    /** The value the task was built with; callers pass null or an empty key. */
    public Object param;

    public AdLoadCallback() {
    }

    public AdLoadCallback(Object param) {
        this.param = param;
    }
}
