/*
 * A view holder whose binding field the constructor leaves null, for callers to fill.
 */
package app.answer.ui;

import android.view.View;

import viewholder.BaseViewHolder;
import databinding.AnswerItemBinding;

public final class AnswerHolder extends BaseViewHolder {

    public AnswerItemBinding binding;

    public AnswerHolder(View view) {
        super(view);
    }
}
