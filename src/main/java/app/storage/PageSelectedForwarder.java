/*
 * Adapts a page-change listener into a one-argument function call. Only page selections are
 * forwarded; scroll events are ignored.
 */
package app.storage;

import dialogs.PageListener;

import kotlin.jvm.functions.Function1;
import viewpager.PageChangeListener;

public final class PageSelectedForwarder implements PageChangeListener {
    public final Function1<Object, Object> listener;

    public PageSelectedForwarder(PageListener pageListener) {
        this.listener = pageListener;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        // The index is boxed because Function1 takes an Object argument.
        Object obj = Integer.valueOf(i);
        this.listener.invoke(obj);
    }
}
