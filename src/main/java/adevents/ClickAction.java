package adevents;

/** What runs once a full-screen ad step is over, whether an ad was shown or not. */
public interface ClickAction {
    void onFinish();
}
