package banner;

/**
 * Colours and button shape of the ad views, from remote config "dialercolor_banner_config"
 * (AdProvider.loadBannerConfig). Unset keys keep these defaults.
 */
public final class BannerConfig {
    public int loadingColor = 0xFF808080;
    public int contentBgColor = 0xFFF0F0F0;
    public int bgColor = 0xFFFFFFFF;
    public int titleColor = 0xFF202020;
    public int badgeColor = 0xFFFFFFFF;
    public int badgeBgColor = 0xFFFFA000;
    public int contentColor = 0xFF505050;
    public int actionBgColor = 0xFF3F51B5;
    public int actionColor = 0xFFFFFFFF;
    public int bgStrokeColor = 0xFFE0E0E0;
    public String actionShape = "";
}
