/*
 * View holder for a CallsAdapter row built from a LayoutItemBinding; it keeps the adapter and the
 * binding and passes the binding's root layout to BaseViewHolder as the item view.
 */
package app.speeddial;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import layoutbindings.LayoutItemBinding;

public final class SpeedDialLayoutHolder extends BaseViewHolder {
    public final CallsAdapter adapter;
    public final LayoutItemBinding binding;

    public SpeedDialLayoutHolder(CallsAdapter callsAdapter, LayoutItemBinding itemBinding) {
        this.adapter = callsAdapter;
        ConstraintLayout rootLayout = itemBinding.root;
        // The Kotlin check throws if the binding's root is null, before the base holder receives
        // it.
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        super(callsAdapter, rootLayout);
        this.binding = itemBinding;
    }
}
