package answer;

import android.os.Bundle;

import app.answer.ui.AnswerButtonFragment;

import com.rendanex.model.AnswerButton;

/**
 * Makes the answer-button preview for a chosen style. The flags given to the constructor are kept
 * as they are passed; the preview itself comes from createFragment.
 */
public final class AnswerButtonHelper {
    public final int flags;

    public AnswerButtonHelper(int flags) {
        this.flags = flags;
    }

    /** A preview fragment that shows the given style (argument "arg_answer_button"). */
    public static AnswerButtonFragment createFragment(AnswerButton answerButton) {
        AnswerButtonFragment fragment = new AnswerButtonFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_answer_button", answerButton);
        fragment.setArguments(args);
        return fragment;
    }
}
