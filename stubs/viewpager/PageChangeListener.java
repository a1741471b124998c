// Stand-in for androidx ViewPager.OnPageChangeListener under the name R8 gave it.
package viewpager;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
