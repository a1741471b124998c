/*
 * Drives an answer button's card, icon, answer text and result text through a small state machine
 * of property animations. setupViews finds the views, loads the icon and calls setState(1). When
 * the intro ends, its listener moves to state 2, where the entry animation loops. In state 4 a
 * reset runs and, when it ends, can hand over to a queued pendingState. Every animator is kept in
 * a field so cancelAnimations can stop them before a new one starts or when the fragment pauses,
 * and onResume rebuilds whatever the stored state calls for.
 */
package app.answer.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.QH;
import com.rendanex.model.AnswerButton;

import compat.ContextColors;
import curves.PathInterpolators;
import databinding.FragmentAnswerBinding;
import easing.FadeInterpolator;
import easing.SlideInterpolator;
import easing.SmoothInterpolator;
import org.priroto.phone.R;
import ui.listener.ClickDispatcher;

public final class AnswerButtonFragment extends BindingFragment<FragmentAnswerBinding> implements AnswerCallbacks {

    /**
     * Marks pendingState as empty; PivotAnimatorListener compares against it, and no case of
     * setState handles 0.
     */
    public static final int DEFAULT_STATE = 0;

    public FrameLayout cardLayout;
    public ImageView iconView;
    public TextView answerView, resultView;

    /**
     * Defaults only; setupViews replaces both from color resources.
     */
    public int correctColor = -65536, wrongColor = -16711936;

    public float progress;
    /**
     * State to apply once the state-4 reset finishes; DEFAULT_STATE when nothing is queued.
     */
    public int pendingState;
    public int state;
    public Animator entryAnimator;
    public AnimatorSet introAnimatorSet, shakeAnimatorSet, resetAnimatorSet;
    public DragTouchListener touchListener;
    public ObjectAnimator wobbleAnimator;

    public String answerImageUrl;

    /**
     * Cancels and drops each set; cancelling resetAnimatorSet fires its PivotAnimatorListener,
     * which clears any pendingState. The wobble is ended instead, which jumps it to fraction 1,
     * where WobbleInterpolator returns 0, so the card's translationX lands on 0 rather than
     * wherever the wobble stopped.
     */
    public void cancelAnimations() {
        if (resetAnimatorSet != null) {
            resetAnimatorSet.cancel();
            resetAnimatorSet = null;
        }
        if (entryAnimator != null) {
            entryAnimator.cancel();
            entryAnimator = null;
        }
        if (introAnimatorSet != null) {
            introAnimatorSet.cancel();
            introAnimatorSet = null;
        }
        if (shakeAnimatorSet != null) {
            shakeAnimatorSet.cancel();
            shakeAnimatorSet = null;
        }

        if (wobbleAnimator != null) {
            wobbleAnimator.end();
            wobbleAnimator = null;
        }
    }

    /**
     * Eases scale and alpha back to 1 at ViewPropertyAnimator's default duration;
     * cardLayout.animate() returns the same animator each call, so the three card calls run
     * together. Translations are not touched, and nothing happens once the fragment has no
     * context.
     */
    public void resetViews() {
        if (getContext() == null) return;

        cardLayout.animate().scaleX(1.0f);
        cardLayout.animate().scaleY(1.0f);
        answerView.animate().alpha(1.0f);
        cardLayout.animate().alpha(1.0f);
        iconView.animate().alpha(1.0f);
    }

    // States: 1 intro, 2 looping entry animation, 3 animations stopped,
    // 4 animate back to rest, 5 bounce, 6 hidden for good.
    public void setState(int newState) {
        // State 5 may be re-entered to replay the bounce; any other repeated request is ignored,
        // and state 6 is final.
        if (newState != 5 && state == newState) return;
        if (state == 6) {
            return;
        }

        if (newState == 2 || newState == 5) {
            // leave state 3 through the reset animation, then apply the requested state
            if (state == 3) {
                // Example: in state 3, setState(5) stores 5 here and plays state 4;
                // PivotAnimatorListener calls setState(5) when that reset ends.
                pendingState = newState;
                newState = 4;
            }
        }

        state = newState;

        // The state is still recorded without a view, so onResume can act on it later.
        if (getView() == null) return;
        if (!isAdded() || state != newState) {
            cancelAnimations();
            return;
        }

        switch (newState) {
            case 1:
                playIntro();
                break;
            case 2:
                // cancelAnimations drops the old loop first; CycleAnimatorListener mode 0 restarts
                // this set at each end while the state stays 2.
                cancelAnimations();

                entryAnimator = createEntryAnimator();
                entryAnimator.addListener(new CycleAnimatorListener(this, 0));
                entryAnimator.start();
                break;
            case 3:
                // Scale and alpha ease back before everything stops, but translations stay as they
                // are; state 4 is what returns them to 0.
                resetViews();
                cancelAnimations();
                break;
            case 4:
                cancelAnimations();

                // All four run together for 100 ms, returning icon rotation to 0, answer and card
                // alpha to 1 and card translation to 0; PivotAnimatorListener mode 1 then applies
                // any pendingState.
                ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(iconView, View.ROTATION, 0f);
                scaleAnimator.setDuration(100);

                ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(answerView, View.ALPHA, 1.0f);
                fadeAnimator.setDuration(100);

                ObjectAnimator solidAnimator = ObjectAnimator.ofFloat(cardLayout, View.ALPHA, 1.0f);
                solidAnimator.setDuration(100);

                ObjectAnimator cardAnimator = ObjectAnimator.ofPropertyValuesHolder(cardLayout, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f));
                cardAnimator.setDuration(100);

                resetAnimatorSet = new AnimatorSet();
                resetAnimatorSet.play(scaleAnimator).with(fadeAnimator).with(solidAnimator).with(cardAnimator);
                resetAnimatorSet.addListener(new PivotAnimatorListener(this, 1));
                resetAnimatorSet.start();
                break;
            case 5:
                // Timeline: from 0 to 200 ms the card squashes and reverses (100 ms, repeated once
                // in reverse) with its pivot on the bottom edge. From 200 to 400 ms the card,
                // answer and result rise. From 400 to 800 ms they drop back to 0, the card with a
                // bounce.
                cancelAnimations();
                resetViews();

                shakeAnimatorSet = new AnimatorSet();

                float pulseHeight = QH.f(getContext(), 60) * 1.0F;
                float backHeight = QH.f(getContext(), 8);

                ObjectAnimator pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(cardLayout, PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.95f), PropertyValuesHolder.ofFloat(View.SCALE_X, 1.05f));
                pulseAnimator.setRepeatCount(1);
                pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
                pulseAnimator.setDuration(100);
                pulseAnimator.setInterpolator(new DecelerateInterpolator());
                pulseAnimator.addListener(new PivotAnimatorListener(this, 0));

                ObjectAnimator seperateAnimator = ObjectAnimator.ofPropertyValuesHolder(cardLayout, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0), PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0));
                seperateAnimator.setDuration(100);
                seperateAnimator.setInterpolator(new DecelerateInterpolator());

                // The answer's target sits 0.15 above the card's -pulseHeight; e.g. a pulseHeight
                // of 150 gives -150.15.
                ObjectAnimator backAnswerAnimator = ObjectAnimator.ofFloat(answerView, View.TRANSLATION_Y, -((1.15f - 1) + pulseHeight));
                backAnswerAnimator.setInterpolator(new SlideInterpolator());
                backAnswerAnimator.setDuration(200);

                ObjectAnimator backShapeAnimator = ObjectAnimator.ofFloat(cardLayout, View.TRANSLATION_Y, -pulseHeight);
                backShapeAnimator.setInterpolator(new SlideInterpolator());
                backShapeAnimator.setDuration(200);

                ObjectAnimator infoFadeInAnimator = ObjectAnimator.ofPropertyValuesHolder(resultView, PropertyValuesHolder.ofFloat(View.ALPHA, 1), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0));
                infoFadeInAnimator.setDuration(200);

                ObjectAnimator infoSlideInAnimator = ObjectAnimator.ofFloat(resultView, View.TRANSLATION_Y, backHeight);
                infoSlideInAnimator.setInterpolator(new SlideInterpolator());
                infoSlideInAnimator.setDuration(200);

                ObjectAnimator answerAnimator = ObjectAnimator.ofFloat(answerView, View.TRANSLATION_Y, 0);
                answerAnimator.setInterpolator(new SlideInterpolator());
                answerAnimator.setDuration(200);

                ObjectAnimator shapeAnimator = ObjectAnimator.ofFloat(cardLayout, View.TRANSLATION_Y, 0);
                shapeAnimator.setInterpolator(new BounceInterpolator());
                shapeAnimator.setDuration(400);

                ObjectAnimator infoAnimator = ObjectAnimator.ofFloat(resultView, View.TRANSLATION_Y, 0);
                infoAnimator.setInterpolator(new SlideInterpolator());
                infoAnimator.setDuration(400);

                // All three play chains are tied to backShapeAnimator, which links the squash, the
                // rise and the fall in order.
                shakeAnimatorSet.play(pulseAnimator).with(seperateAnimator).before(backShapeAnimator);
                shakeAnimatorSet.play(backAnswerAnimator).with(backShapeAnimator).with(infoSlideInAnimator).with(infoFadeInAnimator);
                shakeAnimatorSet.play(answerAnimator).with(shapeAnimator).with(infoAnimator).after(backShapeAnimator);
                shakeAnimatorSet.start();
                break;
            case 6:
                // Views are hidden, not removed; every later setState call returns early once
                // state is 6.
                cancelAnimations();

                answerView.setVisibility(View.GONE);
                cardLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Card and answer slide up from below to a slight overshoot, the answer in 1333 ms and the
     * card in 1500 ms, then both settle to 0 over 1333 ms. The result text fades in from 1833 to
     * 2500 ms and the wobble runs from 0 to 1833 ms. CycleAnimatorListener mode 1 moves to state 2
     * only if the set finishes without being cancelled.
     */
    public void playIntro() {
        cancelAnimations();

        introAnimatorSet = new AnimatorSet();

        ObjectAnimator slideInAnimator = ObjectAnimator.ofFloat(
                answerView,
                View.TRANSLATION_Y,
                QH.f(getContext(), 192),
                QH.f(getContext(), -20)
        );
        slideInAnimator.setDuration(1333);
        slideInAnimator.setInterpolator(new SlideInterpolator());


        ObjectAnimator slideOutAnimator = ObjectAnimator.ofFloat(
                answerView,
                View.TRANSLATION_Y,
                QH.f(getContext(), -20),
                0
        );
        slideOutAnimator.setDuration(1333);
        slideOutAnimator.setInterpolator(new SmoothInterpolator());


        // Set before building the fade, whose single value is only the end; the start is read from
        // the current alpha, so the fade begins from transparent.
        resultView.setAlpha(0);

        ObjectAnimator resultFadeAnimator = ObjectAnimator.ofPropertyValuesHolder(
                resultView,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1)
        );
        resultFadeAnimator.setInterpolator(new FadeInterpolator());
        resultFadeAnimator.setDuration(667);
        resultFadeAnimator.setStartDelay(333);


        ObjectAnimator shapeSlideInAnimator = ObjectAnimator.ofFloat(
                cardLayout,
                View.TRANSLATION_Y,
                QH.f(getContext(), 400),
                QH.f(getContext(), -12)
        );
        shapeSlideInAnimator.setDuration(1500);
        shapeSlideInAnimator.setInterpolator(PathInterpolators.create(0, 0, 0, 1));

        ObjectAnimator shapeSlideOutAnimator = ObjectAnimator.ofFloat(
                cardLayout,
                View.TRANSLATION_Y,
                QH.f(getContext(), -12),
                0
        );
        shapeSlideOutAnimator.setDuration(1333);
        shapeSlideOutAnimator.setInterpolator(new SmoothInterpolator());


        introAnimatorSet.play(slideInAnimator).with(shapeSlideInAnimator);
        introAnimatorSet.play(slideOutAnimator).with(shapeSlideOutAnimator)
                .after(shapeSlideInAnimator);

        introAnimatorSet.play(resultFadeAnimator).after(shapeSlideInAnimator);

        addWobbleAnimation(introAnimatorSet);

        introAnimatorSet.addListener(new CycleAnimatorListener(this, 1));
        introAnimatorSet.start();
    }

    @Override
    public void onDestroyView() {
        // The drag listener's animator is cancelled and its active flag cleared before the
        // fragment drops its reference.
        super.onDestroyView();
        if (touchListener != null) {
            if (touchListener.animator != null) {
                touchListener.animator.cancel();
            }
            touchListener.active = false;
            touchListener = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        if (getView() != null) {
            // Paused bounces, stops or resets resume the entry loop. From state 3 this passes
            // through the reset state first.
            if (state == 3 || state == 4 || state == 5) {
                progress = 0;
                // From state 4 or 5 this goes straight to case 2; from state 3 it queues 2 behind
                // the reset. In every case resetViews then eases scale and alpha back to 1.
                setState(2);
                resetViews();
            } else if (state == 2) {
                // onPause cancelled the loop, so a fresh entry animator and listener are built
                // here.
                entryAnimator = createEntryAnimator();
                entryAnimator.addListener(new CycleAnimatorListener(this, 0));
                entryAnimator.start();
            } else if (state == 1) {
                // The intro replays from its start, since onPause cancelled it.
                playIntro();
            }
        }

        Trace.endSection();
    }

    @Override
    public void onPause() {
        // Animations stop before the fragment pauses, while the state field is kept for onResume.
        cancelAnimations();
        super.onPause();
    }

    @Override
    public void createBinding(ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.fragment_answer, container, false);
        // each required child is looked up in turn; a missing one is reported by its resource name
        int id = R.id.answer_button;
        ImageButton button = ViewBindings.findChildViewById(view, R.id.answer_button);
        if (button != null) {
            id = R.id.answer_extra;
            View extraView = ViewBindings.findChildViewById(view, R.id.answer_extra);
            if (extraView != null) {
                id = R.id.answer_card;
                FrameLayout card = ViewBindings.findChildViewById(view, R.id.answer_card);
                if (card != null) {
                    id = R.id.answer_icon;
                    ImageView icon = ViewBindings.findChildViewById(view, R.id.answer_icon);
                    if (icon != null) {
                        id = R.id.answer_touch;
                        LinearLayout touchArea = ViewBindings.findChildViewById(view, R.id.answer_touch);
                        if (touchArea != null) {
                            id = R.id.answer_text;
                            TextView answerText = ViewBindings.findChildViewById(view, R.id.answer_text);
                            if (answerText != null) {
                                id = R.id.answer_result;
                                TextView resultText = ViewBindings.findChildViewById(view, R.id.answer_result);
                                if (resultText != null) {
                                    binding = new FragmentAnswerBinding((FrameLayout) view, button, extraView, card,
                                            icon, touchArea, answerText, resultText);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still names the lookup that failed, since it is updated just before each find; only
        // the first missing child is reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // The animation code reads these cached fields directly, so setState and the animator
        // builders rely on setupViews having run.
        answerView = ((FragmentAnswerBinding) binding).answerView;
        resultView = ((FragmentAnswerBinding) binding).resultView;
        iconView = ((FragmentAnswerBinding) binding).iconView;
        cardLayout = ((FragmentAnswerBinding) binding).cardLayout;
        progress = 0;

        // Gesture Setup
        touchListener = new DragTouchListener(((FragmentAnswerBinding) binding).touchLayout, this);
        ((FragmentAnswerBinding) binding).touchLayout.setOnTouchListener(touchListener);

        correctColor = ContextColors.getColor(requireContext(), R.color.answer_correct);
        wrongColor = ContextColors.getColor(requireContext(), R.color.answer_wrong);

        ((FragmentAnswerBinding) binding).button.setOnClickListener(new ClickDispatcher(8, this));

        // Icon source: the AnswerButton passed under "arg_answer_button" when present, otherwise
        // the shared style from AnswerButton.Companion.
        if (getArguments() == null || !requireArguments().containsKey("arg_answer_button")) {
            answerImageUrl = AnswerButton.Companion.getStyle().getAnswer();
        } else {
            answerImageUrl = ((AnswerButton) requireArguments().getParcelable("arg_answer_button")).getAnswer();
        }


        // A null or empty URL shows the default icon directly; otherwise Glide shows that icon
        // while loading and on error.
        if (answerImageUrl == null || answerImageUrl.length() == 0) {
            if (iconView != null) {
                iconView.setImageResource(R.drawable.answer_icon_default);
            }
        } else {
            Context context = requireContext();
            RequestBuilder request = Glide.with(context).load(answerImageUrl).placeholder(R.drawable.answer_icon_default).error(R.drawable.answer_icon_default);
            request.into(((FragmentAnswerBinding) binding).iconView);
        }
        // Starts the intro; it moves on to state 2 when it finishes.
        setState(1);
    }

    /**
     * Ends any previous wobble, then adds a new one to the given set at time 0 (after(0) inserts a
     * zero-length delay). It animates translationX from 0 to 1, so the value set is exactly what
     * WobbleInterpolator returns. Its 1833 ms duration matches the 1833 that interpolator uses to
     * turn the fraction into milliseconds.
     */
    public void addWobbleAnimation(AnimatorSet animatorSet) {
        Animator oldAnimator = wobbleAnimator;
        if (oldAnimator != null) {
            oldAnimator.end();
        }

        wobbleAnimator = ObjectAnimator.ofFloat(cardLayout, View.TRANSLATION_X, 0.0f, 1.0f);

        if (wobbleAnimator != null) {
            wobbleAnimator.setDuration(1833);
        }
        if (wobbleAnimator != null) {
            wobbleAnimator.setInterpolator(new WobbleInterpolator(getContext()));
        }

        animatorSet.play(wobbleAnimator).after(0);
    }

    /**
     * One 3000 ms cycle of the loop. After 167 ms the answer rises by boltHeight over 1333 ms, the
     * result fades out over 667 ms and the card rises by shapeHeight over 1500 ms. At 1667 ms card
     * and answer return to 0 over 1333 ms, while the result fades back in from 2000 to 2667 ms. A
     * new wobble covers the first 1833 ms.
     */
    public AnimatorSet createEntryAnimator() {
        AnimatorSet resultAnimator = new AnimatorSet();
        float boltHeight = QH.f(getContext(), 42);

        ObjectAnimator texUpAnimator = ObjectAnimator.ofFloat(answerView, View.TRANSLATION_Y, 0, -boltHeight);
        texUpAnimator.setInterpolator(new SmoothInterpolator());
        texUpAnimator.setDuration(1333);

        ObjectAnimator textDownAnimator = ObjectAnimator.ofFloat(answerView, View.TRANSLATION_Y, -boltHeight, 0);
        textDownAnimator.setInterpolator(new SmoothInterpolator());
        textDownAnimator.setDuration(1333);

        ObjectAnimator infoFadeInAnimator = ObjectAnimator.ofFloat(resultView, View.ALPHA, 1);
        infoFadeInAnimator.setInterpolator(new SlideInterpolator());
        infoFadeInAnimator.setDuration(667);
        infoFadeInAnimator.setStartDelay(333);

        ObjectAnimator infoFadeOutAnimator = ObjectAnimator.ofFloat(resultView, View.ALPHA, 0);
        infoFadeOutAnimator.setInterpolator(new FadeInterpolator());
        infoFadeOutAnimator.setDuration(667);

        Interpolator shapeUpEasing = PathInterpolators.create(0.4f, 0, 0, 1);
        float shapeHeight = QH.f(getContext(), 42);
        ObjectAnimator shapeUpAnimator = ObjectAnimator.ofFloat(cardLayout, View.TRANSLATION_Y, -shapeHeight);
        shapeUpAnimator.setInterpolator(shapeUpEasing);
        shapeUpAnimator.setDuration(1500);

        ObjectAnimator shapeDownAnimator = ObjectAnimator.ofFloat(cardLayout, View.TRANSLATION_Y, 0);
        shapeDownAnimator.setInterpolator(new SmoothInterpolator());
        shapeDownAnimator.setDuration(1333);

        resultAnimator.play(texUpAnimator).with(infoFadeOutAnimator).with(shapeUpAnimator)
                .after(167);
        resultAnimator.play(shapeDownAnimator).with(textDownAnimator).with(infoFadeInAnimator)
                .after(shapeUpAnimator);
        addWobbleAnimation(resultAnimator);
        return resultAnimator;
    }
}
