package app.widget;

/** An ad view in a screen's layout that BaseActivity turns on or off and destroys. */
public interface AdBannerView {
    void setAdEnabled(boolean enabled);

    void destroy();
}
