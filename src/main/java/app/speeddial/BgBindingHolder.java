package app.speeddial;

import androidx.cardview.widget.CardView;

import app.binding.ConfigLayoutBinding;

import viewholder.BaseViewHolder;

/** A background card row; the adapter sets its binding after creating it. */
public final class BgBindingHolder extends BaseViewHolder {
    public ConfigLayoutBinding binding;

    public BgBindingHolder(CardView view) {
        super(view);
    }
}
