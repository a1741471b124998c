package app.contacts.picker;

import android.view.View;

import itembinding.PickerItemBinding;

import viewholder.BaseViewHolder;

/** A picker row; the adapter sets its binding after creating it. */
public final class PickerHolder extends BaseViewHolder {
    public PickerItemBinding binding;

    public PickerHolder(View view) {
        super(view);
    }
}
