package app.answer.ui;

/** Marks the answer-button fragment as the call screen's answer widget; it overrides nothing. */
public interface AnswerCallbacks {
}
