package transformer;

import androidx.viewpager2.widget.ViewPager2;

import animation.PageTransformers;

import app.transform.CardRotateTransformer;

/**
 * The page transformer of a call-screen animation (Config.animation): 1 fade and 2 zoom out as on
 * the main pager, 3 the card tilt; anything else pages without a transformer.
 */
public final class AnimTransformers {
    private AnimTransformers() {
    }

    public static ViewPager2.PageTransformer create(int animation) {
        if (animation == 3) {
            return new CardRotateTransformer();
        }
        return PageTransformers.fromAnimation(animation);
    }
}
