/*
 * Handles activity results for FenreLinActivity, with the mode fixed at construction choosing one
 * of two flows. Mode 0 takes a background result. It either resets the poster's background fields
 * to the contact's default poster or copies a returned path, thumbnail and type into the poster,
 * then calls refreshBackground. Any other mode reads an AnswerButton from the result and adds a
 * fragment built from it to answerContainer. Both flows act only on a result code of -1, which is
 * Activity.RESULT_OK.
 */
package app.fenrelin;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import answer.AnswerButtonHelper;

import app.answer.ui.AnswerButtonFragment;

import com.rendanex.R;
import com.rendanex.model.AnswerButton;
import com.rendanex.model.CallPoster;
import com.rendanex.ui.caller.FenreLinActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.IntentCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class CallerResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final FenreLinActivity activity;


    public CallerResultHandler(FenreLinActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = this.mode;
        FenreLinActivity fenreLinActivity = this.activity;
        ActivityResult result = obj;
        switch (i)
        {
            case 0:
                Intrinsics.checkNotNullParameter(fenreLinActivity, "this$0");
                // A cancelled or other result code leaves both the poster and the saved flag
                // untouched.
                if (result.getResultCode() == -1) {
                    // saved is cleared before the data is checked, so it is also cleared when the
                    // result has no data or an empty path.
                    fenreLinActivity.saved = false;
                    Log.d("DialerPreviewActivity", ":backgroundLauncher ok");
                    Intent intent = result.getData();
                    if (intent != null) {
                        boolean booleanExtra = intent.getBooleanExtra("arg_rest", false);
                        CallPoster.Companion companion = CallPoster.Companion;
                        // When arg_rest is true, only bgThumb, bgPath and bgType are copied from
                        // the default poster for the same contact id, and every other poster field
                        // keeps its value.
                        if (booleanExtra) {
                            CallPoster callPoster = fenreLinActivity.poster;
                            Intrinsics.checkNotNull(callPoster);
                            CallPoster defaultCallPoster = companion.defaultCallPoster(callPoster.getContactId());
                            CallPoster callPoster2 = fenreLinActivity.poster;
                            if (callPoster2 != null) {
                                callPoster2.setBgThumb(defaultCallPoster.getBgThumb());
                                callPoster2.setBgPath(defaultCallPoster.getBgPath());
                                callPoster2.setBgType(defaultCallPoster.getBgType());
                            }
                            fenreLinActivity.refreshBackground();
                        } else {
                            String stringExtra = intent.getStringExtra("arg_result_path");
                            String stringExtra2 = intent.getStringExtra("arg_result_thumb");
                            // A missing arg_bg_type falls back to 1.
                            int intExtra = intent.getIntExtra("arg_bg_type", 1);
                            // An empty or missing path is treated as a failure and only shows a
                            // toast. A missing thumbnail is stored as an empty string instead.
                            if (!(stringExtra == null || stringExtra.length() == 0)) {
                                CallPoster callPoster3 = fenreLinActivity.poster;
                                if (callPoster3 != null) {
                                    if (stringExtra2 == null) {
                                        stringExtra2 = "";
                                    }

                                    callPoster3.setBgThumb(stringExtra2);
                                    callPoster3.setBgPath(stringExtra);
                                    callPoster3.setBgType(intExtra);
                                }
                                // refreshBackground still runs when poster is null, as long as a
                                // non-empty path came back.
                                fenreLinActivity.refreshBackground();
                            } else {
                                Toast.makeText(fenreLinActivity, R.string.failed, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                return;
            default:
                Intent intent;
                Intrinsics.checkNotNullParameter(fenreLinActivity, "this$0");
                // The result is dropped if the activity is finishing or destroyed, if the code is
                // not -1, or if there is no data or no arg_answer_button extra. The activity
                // checks keep a fragment transaction from being committed on an activity that is
                // going away.
                if (fenreLinActivity.isFinishing() || fenreLinActivity.isDestroyed() || result.getResultCode() != -1 || ((intent = result.getData()) == null || !intent.hasExtra("arg_answer_button"))) {
                    return;
                }

                // IntentCompat.getParcelableExtra reads the typed extra across API levels and
                // gives null when it is absent or of another class.
                AnswerButton answerButton = IntentCompat.getParcelableExtra(intent, "arg_answer_button", AnswerButton.class);
                if (answerButton != null) {
                    // The helper is created on first use and kept on the activity. createFragment
                    // is called statically, so this method never uses the helper instance.
                    if (fenreLinActivity.answerButtonHelper == null) {
                        fenreLinActivity.answerButtonHelper = new AnswerButtonHelper(27);
                    }
                    Intrinsics.checkNotNull(fenreLinActivity.answerButtonHelper);

                    AnswerButtonFragment fragment = AnswerButtonHelper.createFragment(answerButton);
                    FragmentManager fragmentManager = fenreLinActivity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Each result adds a new fragment to answerContainer; earlier ones are not removed
                    // here.
                    transaction.add(R.id.answerContainer, fragment, null);
                    // commit schedules the transaction to run later on the main thread instead of
                    // running it at once.
                    transaction.commit();
                }
        }
    }
}
