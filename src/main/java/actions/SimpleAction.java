package actions;

/**
 * A follow-up step that captures nothing; kind 2 follows applying an alert style to the preview,
 * where there is nothing left to do.
 */
public final class SimpleAction implements Runnable {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
