/*
 * Turns a stored animation choice into a ViewPager2 page transformer; any value other than 1 or 2,
 * 0 included, gives null.
 */
package animation;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change animations of the main pager: 0 none, 1 fade, 2 zoom out.
 */
public final class PageTransformers {
    private PageTransformers() {
    }

    public static ViewPager2.PageTransformer fromAnimation(int animation) {
        switch (animation) {
            case 1:
                // Alpha falls with distance from the centre: position 0 gives 1, position 0.5
                // gives 0.5, and a page one width or more away gives 0.
                return (page, position) -> page.setAlpha(1f - Math.min(1f, Math.abs(position)));
            case 2:
                return (page, position) -> {
                    // Shrinks 15% per page of offset but never below 0.85: position 0.5 gives
                    // 0.925, position 1 or beyond gives 0.85.
                    float scale = Math.max(0.85f, 1f - Math.abs(position) * 0.15f);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                };
            default:
                return null;
        }
    }
}
