/*
 * Turns a storage task failure into a LoadCallback error: whatever the kind, onError hands the
 * exception unchanged to the stored callback. Kinds 0 to 3 and any unknown kind skip a null
 * callback, while kinds 4 and 5 call it directly, so those two need a non-null callback.
 * ResourceLoader uses kind 3 for background downloads.
 */
package app.download;

import tasks.FailureListener;

public final class ErrorForwarder implements FailureListener {
    public final int kind;
    public final LoadCallback callback;

    @Override
    public final void onError(Exception exception) {
        // The branches differ only in whether a null callback is tolerated.
        switch (this.kind) {
            case 0 -> {
                LoadCallback target = callback;
                if (target != null) {
                    target.onError(exception);
                }
            }

            case 1 -> {
                LoadCallback target = callback;
                if (target != null) {
                    target.onError(exception);
                }
            }

            case 2 -> {
                LoadCallback target = callback;
                if (target != null) {
                    target.onError(exception);
                }
            }

            case 3 -> {
                LoadCallback target = callback;
                if (target != null) {
                    target.onError(exception);
                }
            }

            case 4 -> {
                LoadCallback target = callback;
                target.onError(exception);
            }

            case 5 -> {
                LoadCallback target = callback;
                target.onError(exception);
            }

            default -> {
                LoadCallback target = callback;
                if (target != null) {
                    target.onError(exception);
                }
            }
        }

    }

    /**
     * kind only selects the switch branch; a value outside 0 to 5 falls to default, which behaves
     * like kinds 0 to 3.
     */
    public ErrorForwarder(int kind, LoadCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

}
