package com.rendanex.ui.alert;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendanex.R;

import alert.ui.FloatingAnimListener;
import ui.listener.ClickDispatcher;

/**
 * The floating incoming-call alert: caller photo, name and a line of text over the style's
 * background, with answer and reject buttons. The call service shows it over other apps and the
 * alert screen shows it as the preview.
 */
public class FloatingView extends RelativeLayout {
    public View answerButton;
    public View secondaryText;
    /** Set by the call service; a tap on the view then hands the call on to the notification. */
    private Object listener;
    private ImageView avatarView;
    private TextView nameView;

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        answerButton = findViewById(R.id.alert_answer_button);
        secondaryText = findViewById(R.id.alert_caller_text);
        avatarView = findViewById(R.id.alert_caller_avatar);
        nameView = findViewById(R.id.alert_caller_name);
    }

    public Object getListener() {
        return listener;
    }

    public void setListener(Object listener) {
        this.listener = listener;
        setOnClickListener(new ClickDispatcher(3, this));
    }

    /** Shows the caller: photo (an empty or null URI keeps the placeholder), name and text. */
    public void showCallerInfo(String photoUri, String name, String text) {
        if (avatarView != null && photoUri != null && !photoUri.isEmpty()) {
            avatarView.setImageURI(Uri.parse(photoUri));
        }
        if (nameView != null) {
            nameView.setText(name);
        }
        if (secondaryText instanceof TextView) {
            ((TextView) secondaryText).setText(text);
        }
    }

    /** Slides the view in from above, then fades its second line in. */
    public void animateIn() {
        setVisibility(VISIBLE);
        ValueAnimator fadeText = ValueAnimator.ofFloat(0f, 1f);
        fadeText.addUpdateListener(animation -> {
            if (secondaryText != null) {
                secondaryText.setAlpha((float) animation.getAnimatedValue());
            }
        });
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -getHeight(), 0f);
        slideIn.addListener(new FloatingAnimListener(this, fadeText));
        slideIn.start();
    }
}
