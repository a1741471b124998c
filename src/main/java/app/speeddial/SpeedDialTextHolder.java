/*
 * View holder for a CallsAdapter row built from a TextItemBinding; it keeps the adapter and the
 * binding and passes the binding's titleView to BaseViewHolder as the item view.
 */
package app.speeddial;

import base.BaseViewHolder;

import bindings.TextItemBinding;

import kotlin.jvm.internal.Intrinsics;

import org.priroto.commons.views.MyTextView;

public final class SpeedDialTextHolder extends BaseViewHolder {
    public final CallsAdapter adapter;
    public final TextItemBinding binding;

    public SpeedDialTextHolder(CallsAdapter callsAdapter, TextItemBinding itemBinding) {
        this.adapter = callsAdapter;
        MyTextView rootView = itemBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        super(callsAdapter, rootView);
        this.binding = itemBinding;
    }
}
