package app.answer.ui;

import android.view.View;

import adapter.BaseHolder;
import databinding.AnswerItemBinding;

/**
 * The binding field is assigned by whoever creates the holder; the constructor leaves it unset.
 */
public final class AnswerHolder extends BaseHolder {

    public AnswerItemBinding binding;

    public AnswerHolder(View view) {
        super(view);
    }
}
