package adbanner;

/** The banner ad unit of the ad provider. */
public final class BannerController {
    public final int kind;
    public String adUnitId;

    public BannerController(int kind) {
        this.kind = kind;
    }
}
