/*
 * Drives the caller screen editor with a CallPoster passed in the intent. Each child screen is
 * answered by feeding a result straight back through the shadow, so neither the background list
 * nor the answer-button list runs. The first test applies both changes and reads the saved poster
 * back by contact id. The second test changes the background, backs out and cancels, then checks
 * that no poster was stored for that contact.
 */
package com.rendanex.ui.caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.rendanex.R;
import com.rendanex.model.AnswerButton;
import com.rendanex.model.Bg;
import com.rendanex.model.CallPoster;
import com.rendanex.ui.bg.BackgroundListActivity;
import com.rendanex.ui.callui.aswer.AnswerButtonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The caller screen editor takes a background from the background list and an answer button from
 * their list; Apply saves the contact's poster.
 */
@RunWith(RobolectricTestRunner.class)
public class FenreLinActivityTest {

    @Test
    public void backgroundAndAnswerButtonAreSetAndApplySavesThePoster() {
        // The answer-button preview loops its animation; frames then come only when the clock moves.
        ShadowChoreographer.setPaused(true);
        // Contact 5, named Ann, starts with the default background type.
        CallPoster poster = new CallPoster(5L, "Ann", Bg.TYPE_DEFAULT, "content://photo/5", "content://photo/5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenreLinActivity.class)
                .putExtra("arg_contact", poster);
        FenreLinActivity activity = Robolectric.buildActivity(FenreLinActivity.class, intent).setup().get();
        // The name shown on screen comes from the poster in the intent extra.
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.caller_name)).getText().toString());

        activity.findViewById(R.id.background).performClick();
        ShadowActivity.IntentForResult background = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BackgroundListActivity.class.getName(), background.intent.getComponent().getClassName());
        // The background list is given the contact id of the poster being edited.
        assertEquals(5L, background.intent.getLongExtra("arg_contact_id", 0L));
        // The path, thumbnail and type sent back here are exactly the values the saved poster is
        // checked for at the end.
        shadowOf(activity).receiveResult(background.intent, Activity.RESULT_OK, new Intent()
                .putExtra("arg_result_path", "/res/bg.jpg").putExtra("arg_result_thumb", "/res/thumb.jpg")
                .putExtra("arg_bg_type", Bg.TYPE_IMG));

        activity.findViewById(R.id.answerButton).performClick();
        ShadowActivity.IntentForResult answer = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AnswerButtonActivity.class.getName(), answer.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(answer.intent, Activity.RESULT_OK, new Intent()
                .putExtra("arg_answer_button", new AnswerButton(0, "/res/a1.png", "/res/d1.png")));
        // Fragment transactions run later unless forced, so the new answer fragment is found only
        // after pending transactions are executed.
        activity.getSupportFragmentManager().executePendingTransactions();
        // The answer fragment gets the returned button through its arguments, which is how the
        // preview shows it.
        AnswerButton shown = activity.getSupportFragmentManager().findFragmentById(R.id.answerContainer)
                .requireArguments().getParcelable("arg_answer_button");
        assertEquals("/res/a1.png", shown.getAnswer());

        // Apply shows a dialog, and closing it finishes the editor with RESULT_OK.
        activity.findViewById(R.id.applyButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.poster_close).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CallPoster saved = CallPoster.Companion.findByContactId(5L);
        assertEquals("/res/bg.jpg", saved.getBgPath());
        assertEquals("/res/thumb.jpg", saved.getBgThumb());
        assertEquals(Bg.TYPE_IMG, saved.getBgType());
    }

    @Test
    public void backAfterAChangeAsksAndCancelLeavesWithoutSaving() {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenreLinActivity.class)
                .putExtra("arg_contact", new CallPoster(6L, "Bob", Bg.TYPE_DEFAULT, "", ""));
        FenreLinActivity activity = Robolectric.buildActivity(FenreLinActivity.class, intent).setup().get();
        activity.findViewById(R.id.background).performClick();
        ShadowActivity.IntentForResult background = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(background.intent, Activity.RESULT_OK, new Intent()
                .putExtra("arg_result_path", "/res/bg.jpg").putExtra("arg_bg_type", Bg.TYPE_IMG));

        // With an unsaved change, back shows a dialog instead of finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        // The negative button leaves the editor, and the null lookup below shows that nothing was
        // saved.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_negative).performClick();

        assertTrue(activity.isFinishing());
        assertNull(CallPoster.Companion.findByContactId(6L));
    }
}
