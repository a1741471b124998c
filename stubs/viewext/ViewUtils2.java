// Stand-in for R8-merged statics: the app's view show/hide extensions, EventBus's Android
// detection and a ViewPager2 page-selected hook.
package viewext;

import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

public final class ViewUtils2 {
    private ViewUtils2() {
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** EventBus's AndroidDependenciesDetector.isAndroidSDKAvailable. */
    public static boolean isAndroidPlatform() {
        try {
            return Looper.getMainLooper() != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Calls listener with the position of every selected page. */
    public static void attachPageCallback(ViewPager2 viewPager, Function1 listener) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                listener.invoke(position);
            }
        });
    }
}
