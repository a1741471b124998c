// Stand-in for Google Mobile Ads' AdError (play-services-ads internals under the name R8 gave them).
package adapi;

public class AdFailure {
    public final int code;
    public final String message;
    public final String domain;

    public AdFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError " + code + " " + message + " (" + domain + ")";
    }
}
