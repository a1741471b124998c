/*
 * Tracks an upward drag of the answer widget and reports it to the fragment as progress from 0 to
 * 1. The fragment's state switches on press and release. The spring-back animator is kept so the
 * next press can cancel it. Once active is false, every event passes through unhandled.
 */
package app.answer.ui;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the answer widget be dragged up. While held the looping animation stops (state 3); on
 * release the widget springs back and the loop resumes (state 2).
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final View view;
    public final AnswerButtonFragment fragment;
    public ObjectAnimator animator;
    public boolean active = true;
    private float downY;

    public DragTouchListener(View view, AnswerButtonFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!active) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                downY = event.getRawY();
                fragment.setState(3);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only upward movement counts: a finger 30 px below the start gives 0, and a
                // finger 60 px above gives -60.
                float offset = Math.min(0, event.getRawY() - downY);
                view.setTranslationY(offset);
                // Progress is the upward offset over the widget height, capped at 1. A 200 px
                // widget dragged 60 px up gives 0.3, and a height of 0 gives 0 so nothing is
                // divided by zero.
                fragment.progress = view.getHeight() == 0 ? 0 : Math.min(1, -offset / view.getHeight());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0);
                animator.setDuration(200);
                animator.start();
                fragment.progress = 0;
                fragment.setState(2);
                return true;
            default:
                return false;
        }
    }
}
