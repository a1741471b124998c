// Stand-in for the UMP consent SDK's FormError (com.google.android.ump, not served) under the name R8 gave it.
package status;

public final class AdError {
    private final int errorCode;
    private final String message;

    public AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "FormError " + errorCode + ": " + message;
    }
}
