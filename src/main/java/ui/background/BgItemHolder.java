/*
 * Holds the three image views of one background grid cell and fixes the cell's height. Each lookup
 * throws if its id is missing from the layout, and the height is written straight into the view's
 * existing layout params.
 */
package ui.background;

import android.view.View;
import android.widget.ImageView;

import com.call.recorder.R;

import kotlin.jvm.internal.Intrinsics;

import viewholder.BaseViewHolder;

public final class BgItemHolder extends BaseViewHolder {
    public final ImageView thumb;
    public final ImageView noneIcon;
    public final ImageView proBadge;

    public BgItemHolder(int height, View view) {
        super(view);
        View thumb = view.findViewById(R.id.thumb);
        Intrinsics.checkNotNullExpressionValue(thumb, "findViewById(...)");
        this.thumb = (ImageView) thumb;
        View icon = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(icon, "findViewById(...)");
        this.noneIcon = (ImageView) icon;
        View badge = view.findViewById(R.id.del);
        Intrinsics.checkNotNullExpressionValue(badge, "findViewById(...)");
        this.proBadge = (ImageView) badge;
        // The view must already have layout params, for example by being inflated against a
        // parent, or this throws a NullPointerException; the width stays as the layout set it.
        view.getLayoutParams().height = height;
    }
}
