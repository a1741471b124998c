/*
 * Builds the dialpad's view binding by hand, checking that each required view exists, then wires
 * the key holders to the base class's touch handling and hooks the input field and one button to
 * the fragment's listener. createBinding must run before setupViews, because setupViews reads
 * binding in its first statement. Key presses reach the input as synthetic key events through
 * dispatchKeyForChar. After setupViews, every edit of the field, typed or set through setInput, is
 * reported trimmed by a DialpadTextWatcher.
 */
package dialpad;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import callscreen.DialpadListener;

import com.google.android.gms.internal.ads.VB;

import databinding.DialpadBinding;
import databinding.DialpadHoldersBinding;

import gestures.LongClickDispatcher;

import org.priroto.phone.R;

import ui.listener.ClickDispatcher;


public final class DialpadFragment extends BaseDialpadFragment<DialpadBinding> {

    /**
     * Does nothing while no binding exists. After setupViews has added its watcher, setText also
     * fires that watcher, so the listener receives the new value through onInputChanged.
     */
    @Override
    public final void setInput(String input) {
        DialpadBinding binding = (DialpadBinding) this.binding;
        if (binding != null) {
            TextView inputView = binding.dialpadInput;
            if (inputView != null) {
                inputView.setText(input);
            }
        }
    }

    /**
     * Sends one key-down event (action 0, both times zero) carrying the code from keyCodeForChar;
     * no matching up event is sent. For example, key '7' yields KEYCODE_7 and '#' yields
     * KEYCODE_POUND.
     */
    @Override
    public final void dispatchKeyForChar(char key, View view) {
        DialpadBinding binding = (DialpadBinding) this.binding;
        if (binding != null) {
            View inputView = binding.dialpadInput;
            if (inputView != null) {
                inputView.dispatchKeyEvent(new KeyEvent(0L, 0L, 0, keyCodeForChar(key), 0));
            }
        }
    }

    /**
     * Looks up every required view of the inflated layout and assigns binding only when all are
     * present. Otherwise it throws a NullPointerException naming the first missing view, so a
     * layout edit that drops or renames an id fails here and not later in setupViews.
     */
    @Override
    public final void createBinding(ViewGroup container) {
        // The false argument keeps the inflated root detached from container.
        View root = H().inflate(R.layout.dialpad, container, false);
        // id always names the view whose absence the final throw reports. It starts at the
        // clear-char id and is reassigned only when the holders or the input lookup fails.
        int id = R.id.dialpad_clear_char;
        ImageView dialpadCall = ViewBindings.findChildViewById(root, id);
        // Breaking out of this block, or falling through it, leads to the final throw with id;
        // only the path where every view is found returns normally.
        missingView:
        {
            if (dialpadCall != null) {
                // This cast throws ClassCastException, not the missing-view error, if the layout's
                // root is not a ConstraintLayout.
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                View holders = ViewBindings.findChildViewById(root, R.id.dialpad_holders);
                if (holders != null) {
                    int childId = R.id.dialpad_0;
                    // Each lookup sets childId first, so a break out of this block reports exactly
                    // the first missing child of the holders. For example, a missing
                    // dialpad_5_letters leaves childId at that id, and the message ends with its
                    // full resource name.
                    missingChild:
                    {
                        // Digit labels and letter views are only checked for presence; none of
                        // them is kept in the bindings built below.
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_0_holder;
                        RelativeLayout dialpad0Holder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpad0Holder == null) break missingChild;
                        childId = R.id.dialpad_1;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_1_holder;
                        RelativeLayout dialpad1Holder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpad1Holder == null) break missingChild;
                        childId = R.id.dialpad_2;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_2_holder;
                        RelativeLayout dialpad2Holder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpad2Holder == null) break missingChild;
                        childId = R.id.dialpad_3;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_3_letters;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_3_holder;
                        RelativeLayout dialpad3Holder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpad3Holder == null) break missingChild;
                        childId = R.id.dialpad_4;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_4_letters;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_4_holder;
                        RelativeLayout dialpad4Holder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpad4Holder == null) break missingChild;
                        childId = R.id.dialpad_5;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_5_letters;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_5_holder;
                        RelativeLayout dialpad5Holder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpad5Holder == null) break missingChild;
                        childId = R.id.dialpad_6;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_6_letters;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_6_holder;
                        RelativeLayout dialpad6Holder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpad6Holder == null) break missingChild;
                        childId = R.id.dialpad_7;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_7_letters;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_7_holder;
                        RelativeLayout dialpad7Holder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpad7Holder == null) break missingChild;
                        childId = R.id.dialpad_8;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_8_letters;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_8_holder;
                        RelativeLayout dialpad8Holder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpad8Holder == null) break missingChild;
                        childId = R.id.dialpad_9;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_9_letters;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_9_holder;
                        RelativeLayout dialpad9Holder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpad9Holder == null) break missingChild;
                        childId = R.id.dialpad_asterisk;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_asterisk_letters;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_asterisk_holder;
                        RelativeLayout dialpadAsteriskHolder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpadAsteriskHolder == null) break missingChild;
                        childId = R.id.dialpad_hashtag;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_hashtag_holder;
                        RelativeLayout dialpadHashtagHolder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpadHashtagHolder == null) break missingChild;
                        // Cast partway through the checks, so a holders view that is not a
                        // ConstraintLayout fails before the plus key's views are looked up.
                        ConstraintLayout holdersLayout = (ConstraintLayout) holders;
                        childId = R.id.dialpad_plus;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        childId = R.id.dialpad_plus_holder;
                        RelativeLayout dialpadPlusHolder = ViewBindings.findChildViewById(holders, childId);
                        if (dialpadPlusHolder == null) break missingChild;
                        childId = R.id.dialpad_plus_letters;
                        if ((TextView) ViewBindings.findChildViewById(holders, childId) == null) break missingChild;
                        // Only the container and the thirteen key holders (ten digits plus '*',
                        // '#' and '+') are passed in; setupViews binds exactly these to keys.
                        DialpadHoldersBinding holdersBinding = new DialpadHoldersBinding(holdersLayout, dialpad0Holder,
                                dialpad1Holder, dialpad2Holder, dialpad3Holder, dialpad4Holder, dialpad5Holder,
                                dialpad6Holder, dialpad7Holder, dialpad8Holder, dialpad9Holder,
                                dialpadAsteriskHolder, dialpadHashtagHolder, dialpadPlusHolder);
                        // Looked up in the root, not in the holders. binding is assigned only on
                        // the next line, so any earlier failure leaves it untouched.
                        EditText dialpadInput = ViewBindings.findChildViewById(root, R.id.dialpad_input);
                        if (dialpadInput != null) {
                            this.binding = new DialpadBinding(rootLayout, dialpadCall, holdersBinding, dialpadInput);
                            return;
                        }
                        // Breaks missingView directly, skipping the holders-based throw, so the
                        // message resolves dialpad_input through the root's resources.
                        id = R.id.dialpad_input;
                        break missingView;
                    }
                    // Reached only by breaking missingChild; getResourceName turns childId into
                    // its package-qualified "package:type/entry" name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(holders.getResources().getResourceName(childId)));
                }
                // Reached only when holders is null, because the inner block always returns,
                // throws or breaks missingView.
                id = R.id.dialpad_holders;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Requires createBinding to have set binding, since the first statement dereferences it before
     * any null check. Disabling the soft keyboard on focus keeps the system keyboard from covering
     * the pad while the field still takes focus and shows a cursor.
     */
    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        ((DialpadBinding) this.binding).dialpadInput.setShowSoftInputOnFocus(false);
        DialpadBinding binding = (DialpadBinding) this.binding;
        if (binding != null) {
            DialpadHoldersBinding holders = binding.dialpadHolders;
            if (holders != null) {
                // Digits 0 to 9 are bound with long press enabled, and '+', '*' and '#' without
                // it, so only digit keys schedule a DialpadLongPressRunnable.
                RelativeLayout dialpad1Holder = holders.dialpad1Holder;
                this.bindDialpadKey(dialpad1Holder, '1', true);
                RelativeLayout dialpad2Holder = holders.dialpad2Holder;
                this.bindDialpadKey(dialpad2Holder, '2', true);
                RelativeLayout dialpad3Holder = holders.dialpad3Holder;
                this.bindDialpadKey(dialpad3Holder, '3', true);
                RelativeLayout dialpad4Holder = holders.dialpad4Holder;
                this.bindDialpadKey(dialpad4Holder, '4', true);
                RelativeLayout dialpad5Holder = holders.dialpad5Holder;
                this.bindDialpadKey(dialpad5Holder, '5', true);
                RelativeLayout dialpad6Holder = holders.dialpad6Holder;
                this.bindDialpadKey(dialpad6Holder, '6', true);
                RelativeLayout dialpad7Holder = holders.dialpad7Holder;
                this.bindDialpadKey(dialpad7Holder, '7', true);
                RelativeLayout dialpad8Holder = holders.dialpad8Holder;
                this.bindDialpadKey(dialpad8Holder, '8', true);
                RelativeLayout dialpad9Holder = holders.dialpad9Holder;
                this.bindDialpadKey(dialpad9Holder, '9', true);
                RelativeLayout dialpad0Holder = holders.dialpad0Holder;
                this.bindDialpadKey(dialpad0Holder, '0', true);
                RelativeLayout dialpadPlusHolder = holders.dialpadPlusHolder;
                this.bindDialpadKey(dialpadPlusHolder, '+', false);
                RelativeLayout dialpadAsteriskHolder = holders.dialpadAsteriskHolder;
                this.bindDialpadKey(dialpadAsteriskHolder, '*', false);
                RelativeLayout dialpadHashtagHolder = holders.dialpadHashtagHolder;
                this.bindDialpadKey(dialpadHashtagHolder, '#', false);
            }
        }

        TextView dialpadInput = ((DialpadBinding) this.binding).dialpadInput;
        // Kind 0 makes the watcher report this fragment's trimmed input to the listener after each
        // edit.
        dialpadInput.addTextChangedListener(new DialpadTextWatcher(0, this));

        DialpadListener listener = this.listener;
        if (listener != null) {
            DialpadBinding callBinding = (DialpadBinding) this.binding;
            // The icon reflects isCallEnabled only at setup; this method sets it once and does not
            // update it later.
            int icon = listener.isCallEnabled() ? R.drawable.ic_dialpad_delete : R.drawable.ic_dialpad_delete_disabled;
            callBinding.dialpadCall.setImageResource(icon);
        }

        ((DialpadBinding) this.binding).dialpadCall.setOnClickListener(new ClickDispatcher(9, this));

        ((DialpadBinding) this.binding).dialpadCall.setOnLongClickListener(new LongClickDispatcher(2, this));

        // With no listener attached, no accessibility text is set.
        DialpadListener listener2 = this.listener;
        if (listener2 != null) {
            listener2.setAccessibilityText(VB.g(2130968720, ((DialpadBinding) this.binding).rootView));
        }
    }

    @Override
    public final EditText getInputEditText() {
        // Returns null until a binding exists; DialpadLongPressRunnable checks for that before
        // dispatching to the field.
        DialpadBinding binding = (DialpadBinding) this.binding;
        return binding != null ? binding.dialpadInput : null;
    }
}
