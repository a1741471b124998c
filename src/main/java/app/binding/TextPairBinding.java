/*
 * Holds two text views with a tag given by the caller; b() returns the title view whatever the
 * tag.
 */
package app.binding;

import android.view.View;

import org.priroto.commons.views.MyTextView;

public final class TextPairBinding implements n2.a_2 {
    public final int layoutId;
    public final MyTextView titleView;
    public final MyTextView subtitleView;

    public TextPairBinding(MyTextView titleText, MyTextView subtitleText, int layoutId) {
        this.layoutId = layoutId;
        this.titleView = titleText;
        this.subtitleView = subtitleText;
    }

    @Override
    public final View b() {
        return this.titleView;
    }
}
