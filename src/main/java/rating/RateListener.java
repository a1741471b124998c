package rating;

/** The screen that hosts the rating page: it sends the feedback mail. */
public interface RateListener {
    void sendFeedbackEmail();
}
